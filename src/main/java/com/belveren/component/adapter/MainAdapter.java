/*
 * Supplies pages to a FragmentPagerAdapter. The constructor creates five fragments once, in a
 * fixed order, and getItem and getCount read from that list.
 */
package com.belveren.component.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belveren.component.fragment.ClassifyFragment;
import com.belveren.component.fragment.IndexFragment;
import com.belveren.component.fragment.MyFragment;
import com.belveren.component.fragment.RightsUpFragment;
import com.belveren.component.fragment.ShopCarFragment;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends FragmentPagerAdapter {

  /**
   * List order defines page positions 0 to 4; for example, getItem(2) returns the
   * RightsUpFragment.
   */
  private final List<Fragment> fragments = new ArrayList<>();

  public MainAdapter(FragmentManager fm) {
    super(fm);
    fragments.add(new IndexFragment());
    fragments.add(new ClassifyFragment());
    fragments.add(new RightsUpFragment());
    fragments.add(new ShopCarFragment());
    fragments.add(new MyFragment());
  }

  @Override
  public Fragment getItem(int pos) {
    // A pos outside 0 to 4 throws IndexOutOfBoundsException from the ArrayList.
    return fragments.get(pos);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }
}
