/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (com.github.hackware1993:MagicIndicator, not served): gives the navigator its titles
 * and, when it has one, the mark under the selected title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * Defaults to null; the library declares it abstract.
     */
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
