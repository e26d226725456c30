/*
 * initView asks the subclass for the pages, the tab views and the pager, sets a
 * FragmentPagerAdapter over the pages, makes each tab click move the pager, and keeps the tabs'
 * selected state matching the shown page, both on every page change and at start. Tabs and pages
 * are matched only by their index in the two lists.
 */
package weltato.framework.page.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

/**
 * Pages between fragments with one tab view each: tab view i opens page i, and the tab of the
 * page shown is the selected one.
 */
public abstract class TabBaseFragment extends BaseFragment {

    public abstract ViewPager getViewPager();

    public abstract void getFragment(ArrayList<BaseFragment> fragments);

    public abstract void getCateViewList(ArrayList<View> cateViewList);

    @Override
    public void initView() {
        final ArrayList<BaseFragment> fragments = new ArrayList<>();
        getFragment(fragments);
        final ArrayList<View> tabs = new ArrayList<>();
        getCateViewList(tabs);
        final ViewPager pager = getViewPager();
        // The child fragment manager nests the pages inside this fragment rather than in the
        // activity.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // A tab beyond the last page points at no page of its own; ViewPager clamps setCurrentItem
        // to the last page.
        for (int i = 0; i < tabs.size(); i++) {
            final int page = i;
            tabs.get(i).setOnClickListener(v -> pager.setCurrentItem(page));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(tabs, position);
            }
        });
        // Marks the starting tab, since onPageSelected does not fire for the page shown first.
        selectTab(tabs, pager.getCurrentItem());
    }

    private void selectTab(ArrayList<View> tabs, int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
    }
}
