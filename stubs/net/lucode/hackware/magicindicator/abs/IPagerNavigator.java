/*
 * Stand-in for MagicIndicator's IPagerNavigator (com.github.hackware1993:MagicIndicator, not served): what a navigator is told.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
