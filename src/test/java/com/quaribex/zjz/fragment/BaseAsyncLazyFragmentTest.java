/*
 * Robolectric tests of BaseAsyncLazyFragment through Probe, a subclass that counts initData calls
 * and logs each background run and callback. One test checks that initData runs once the fragment
 * both has a view and has been told it is visible, in either order. The other drives the
 * fragment's request overloads and checks the exact log for a success, an HTTP failure, a cache
 * hit and a cancelled request.
 */
package com.quaribex.zjz.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quaribex.zjz.MainActivity;
import com.quaribex.zjz.R;
import com.quaribex.zjz.util.network.async.AsyncTaskManager;
import com.quaribex.zjz.util.network.http.HttpException;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseAsyncLazyFragmentTest {

    /** The caller's part: logs each run and callback; request code 2 fails. */
    public static class Probe extends BaseAsyncLazyFragment {
        int initCount;
        /**
         * Copy-on-write because pool threads add run lines while the test thread reads the size.
         */
        final List<String> log = new CopyOnWriteArrayList<>();

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_home;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
            initCount++;
        }

        @Override
        public Object doInBackground(int requestCode, String id) throws HttpException {
            log.add("run " + id);
            if (requestCode == 2) {
                throw new HttpException();
            }
            // Returns the request code itself, so each ok line shows which request succeeded.
            return requestCode;
        }

        @Override
        public void onSuccess(int requestCode, Object result) {
            log.add("ok " + result);
        }

        @Override
        public void onFailure(int requestCode, int state, Object result) {
            log.add("failed " + state);
        }
    }

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Adds the probe without a tag into MainActivity's container, next to the tab fragment already
     * there.
     */
    private Probe add(Probe probe) {
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, probe).commitNow();
        return probe;
    }

    /**
     * Polls up to 500 times at 10 ms, about 5 s, idling the main looper each round so posted
     * callbacks run. On timeout it returns quietly and leaves the final assert to catch a short
     * log.
     */
    private static void awaitLog(Probe probe, int size) throws InterruptedException {
        for (int i = 0; i < 500 && probe.log.size() < size; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void initDataRunsOnceWhenViewExistsAndVisibleHintCame() {
        Probe shownLater = add(new Probe());
        assertEquals(0, shownLater.initCount);
        shownLater.setUserVisibleHint(true);
        // A second true hint must not run initData again.
        shownLater.setUserVisibleHint(true);
        assertEquals(1, shownLater.initCount);

        Probe shownFirst = new Probe();
        // The hint arrives before the fragment is added, so there is no view yet and initData
        // waits.
        shownFirst.setUserVisibleHint(true);
        assertEquals(0, shownFirst.initCount);
        // Adding creates the view, which completes the pair and triggers initData.
        add(shownFirst);
        assertEquals(1, shownFirst.initCount);
    }

    @Test
    public void requestsDeliverOnSuccessOnFailureFromCacheAndNothingOnceCancelled() throws InterruptedException {
        Probe probe = add(new Probe());
        probe.request(1);
        // Each request adds its run line and then its callback line, hence waiting for two more
        // entries each time.
        awaitLog(probe, 2);
        probe.request("url", 3);
        awaitLog(probe, 4);
        // Code 2 throws HttpException, so its callback is a failure with HTTP_ERROR_CODE.
        probe.request(2);
        awaitLog(probe, 6);
        probe.request(4, true);
        awaitLog(probe, 8);
        // Served from the cache: only ok 4 is added and no run line, so the log grows by one.
        probe.request(4, true);
        awaitLog(probe, 9);
        probe.request(5);
        // Cancels right after starting. The run line still appears because the background work
        // continues, but ok 5 must never appear.
        probe.cancelRequest();
        awaitLog(probe, 10);
        // Extra wait and idle give a late ok 5 the chance to show up before the assert.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // run null marks requests made without an id; run url comes from request("url", 3).
        assertEquals(Arrays.asList("run null", "ok 1", "run url", "ok 3", "run null", "failed " + AsyncTaskManager.HTTP_ERROR_CODE,
                "run null", "ok 4", "ok 4", "run null"), probe.log);
    }
}
