/*
 * Stand-in for MagicIndicator's ArgbEvaluatorHolder (com.github.hackware1993:MagicIndicator, not served): a colour the given
 * fraction of the way from one colour to another.
 */
package net.lucode.hackware.magicindicator.buildins;

public final class ArgbEvaluatorHolder {
    private ArgbEvaluatorHolder() {
    }

    public static int eval(float fraction, int startValue, int endValue) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int start = (startValue >> shift) & 0xff;
            int end = (endValue >> shift) & 0xff;
            result |= ((int) (start + fraction * (end - start)) & 0xff) << shift;
        }
        return result;
    }
}
