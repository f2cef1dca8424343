/*
 * Sets a white status bar whenever its view is created or it is unhidden, and resolves its
 * category string from its arguments and saved preferences.
 */
package com.quaribex.zjz.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.quaribex.zjz.R;
import com.quaribex.zjz.util.SharedPreferencesSettings;
import com.quaribex.zjz.util.StatusBarCompat;

public class HomeFragment extends BaseAsyncLazyFragment implements View.OnClickListener {

    private String categoryStr = "";
    private SharedPreferencesSettings sps;

    /**
     * Stores category in the argument bundle, which initView reads back under the same key.
     */
    public static HomeFragment newInstance(String category) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryStr = bundle.getString("category");
        }
        // 获取数据缓存
        sps = new SharedPreferencesSettings(getActivity());
        // Reads the stored preference under key category, passing the argument value as the second
        // parameter, and the result replaces categoryStr. When no arguments were set, that value
        // is the empty string.
        categoryStr = sps.getPreferenceValue("category", categoryStr);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unhiding reapplies the colors, because the status bar belongs to the activity and other
        // screens may recolor it.
        if (!hidden) {
            setStatusBar();
        }
    }

    private void setStatusBar() {
        StatusBarCompat.setStatusBarColor(getActivity(), Color.WHITE);
        StatusBarCompat.changeToLightStatusBar(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


}
