// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served: what a
// MagicIndicator shows; it follows the pager's scroll and selection.
package net.lucode.hackware.magicindicator;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
