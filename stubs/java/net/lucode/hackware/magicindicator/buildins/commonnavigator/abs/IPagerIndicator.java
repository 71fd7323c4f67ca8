// Stand-in for MagicIndicator (not served): the mark under the current title; it is given the title views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /**
     * MagicIndicator passes position data here, not title views.
     */
    void onTitlesLaidOut(List<View> titles);
}
