package com.brateza.activity;

import android.support.v4.app.Fragment;

/**
 * The fragment that HomeActivity.showSlideMenu slides into and out of the home screen's slideMenu
 * slot.
 */
public class SlideMenu extends Fragment {
}
