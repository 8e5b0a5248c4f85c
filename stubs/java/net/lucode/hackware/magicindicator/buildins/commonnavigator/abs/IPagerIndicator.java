// Stand-in for the MagicIndicator library: a View drawn over the titles that marks the
// selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    /** The selected title, a child of a container laid out at the indicator's own origin. */
    void onPageSelected(View title);
}
