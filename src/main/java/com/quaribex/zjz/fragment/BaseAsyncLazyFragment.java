/*
 * Base for lazily loaded fragments: onCreateView inflates the subclass layout, runs initView, sets
 * up the async request helpers, then tries the one-time data load. initData runs only once both
 * the view is built and setUserVisibleHint(true) has arrived, in either order, and isFirstLoad
 * stops it from running twice. Subclasses read widgets through findView, which caches lookups by
 * id. They send work through the request overloads, which pass this fragment to AsyncTaskManager
 * as the OnDataListener callback.
 */
package com.quaribex.zjz.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quaribex.zjz.util.network.SealHttpAction;
import com.quaribex.zjz.util.network.async.AsyncTaskManager;
import com.quaribex.zjz.util.network.async.OnDataListener;
import com.quaribex.zjz.util.network.http.HttpException;


/**
 * 懒加载基类
 */
public abstract class BaseAsyncLazyFragment extends Fragment implements OnDataListener {

    /**
     * 布局的View
     */
    private View convertView;
    /**
     * Cache of views by resource id for findView; it is recreated with each new layout, so views
     * from an earlier inflation are not returned.
     */
    private SparseArray<View> mViews;
    /**
     * Fragment当前状态是否可见
     */
    private boolean isVisible = false;

    /**
     * 是否初始化完成
     */
    private boolean isInitView = false;

    /**
     * 是否是第一次加载
     */
    public boolean isFirstLoad = true;

    public AsyncTaskManager mAsyncTaskManager;

    protected Context mContext;

    protected SealHttpAction action;


    /**
     * 返回layoutId
     *
     * @return 布局资源id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 加载初始化数据
     */
    protected abstract void initData();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(getLayoutId(), container, false);
        mViews = new SparseArray<View>();
        initView();
        // Set before lazyLoadData, so a visible hint that arrived before the view existed now
        // triggers initData here.
        isInitView = true;
        // Runs after initView, so on first creation mContext, mAsyncTaskManager and action are
        // still null inside initView.
        onInitBaseAsyncHttp();
        lazyLoadData();
        return convertView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 设置加载数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isVisible = true;
            lazyLoadData();
        } else {
            isVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * All three flags must hold. If the hint is true before onCreateView, isInitView is false, so
     * initData waits for the call in onCreateView. A later hide and show finds isFirstLoad false
     * and skips it.
     */
    private void lazyLoadData() {
        if (isFirstLoad && isVisible && isInitView) {
            initData();
            isFirstLoad = false;
        }
    }

    protected <E extends View> E findView(int id) {
        if (convertView != null) {
            View mView = mViews.get(id);
            if (mView == null) {
                // The first lookup for an id goes to the inflated view and is stored, and later
                // calls return the cached view; before any layout is inflated the method returns
                // null.
                mView = convertView.findViewById(id);
                mViews.put(id, mView);
            }
            return (E) mView;
        } else {
            return null;
        }
    }

    public void onInitBaseAsyncHttp() {
        mContext = getActivity();
        mAsyncTaskManager = AsyncTaskManager.getInstance(mContext.getApplicationContext());
        action = new SealHttpAction(mContext);
    }

    /**
     * Each request overload does nothing until onInitBaseAsyncHttp has created the manager.
     */
    public void request(int what) {
        if (null != mAsyncTaskManager) {
            mAsyncTaskManager.request(what, this);
        }
    }

    public void request(String url, int what) {
        if (null != mAsyncTaskManager) {
            mAsyncTaskManager.request(url, what, this);
        }
    }

    public void request(int what, boolean start_cache) {
        if (null != mAsyncTaskManager) {
            mAsyncTaskManager.request(what, start_cache, this);
        }
    }

    public void cancelRequest() {
        if (null != mAsyncTaskManager) {
            mAsyncTaskManager.cancelRequest();
        }
    }


    /**
     * The default callbacks do nothing and doInBackground returns null; subclasses override the
     * ones their requests need.
     */
    @Override
    public void onFailure(int requestCode, int state, Object result) {
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
    }

    @Override
    public Object doInBackground(int requestCode, String id) throws HttpException {
        return null;
    }
}
