/*
 * Hosts two tabs, home and sizes, as fragments in one container. Each tab click hides every
 * fragment the manager holds. It then shows the fragment tagged for that tab, or creates and adds
 * it on first use. Only the first launch selects home by hand; after a restore, the fragment
 * manager brings the fragments back itself.
 */
package com.quaribex.zjz;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quaribex.zjz.fragment.FirstFragment;
import com.quaribex.zjz.fragment.HomeFragment;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tab_home).setOnClickListener(this);
        findViewById(R.id.tab_sizes).setOnClickListener(this);
        // Skipped after a restore, because the manager brings the fragments back with their hidden
        // state, so the tab shown before stays shown.
        if (savedInstanceState == null) {
            onClick(findViewById(R.id.tab_home));
        }
    }

    @Override
    public void onClick(View v) {
        // Any view other than tab_home selects the sizes tab.
        boolean home = v.getId() == R.id.tab_home;
        String tag = home ? "home" : "sizes";
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment shown : manager.getFragments()) {
            transaction.hide(shown);
        }
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            // The home fragment gets the launching intent's category extra, which is null when the
            // intent lacks it.
            fragment = home ? HomeFragment.newInstance(getIntent().getStringExtra("category")) : FirstFragment.newInstance();
            transaction.add(R.id.container, fragment, tag);
        }
        // commitNow applies the change at once, so the next click's findFragmentByTag already sees
        // a fragment added here.
        transaction.commitNow();
    }
}
