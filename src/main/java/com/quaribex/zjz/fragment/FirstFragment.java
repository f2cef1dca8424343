/*
 * Shows a two-column grid of size entries parsed from the JSON string returned by
 * CommonUtil.getGuiGe(). initView builds the RecyclerView with a MultiTypeAdapter and a span
 * lookup. Each time the view is created or the fragment is unhidden, setStatusBar recolors the
 * status bar and calls getData to refill the items list. The adapter and the span lookup read the
 * same list, so its contents decide both which binder draws a row and how many columns it spans.
 */
package com.quaribex.zjz.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.zjz.R;
import com.drakeet.multitype.MultiTypeAdapter;
import com.quaribex.zjz.adapter.multitype.OnLoadMoreListener;
import com.quaribex.zjz.util.CommonUtil;
import com.quaribex.zjz.util.StatusBarCompat;
import com.quaribex.zjz.util.entity.HomeHeadEntity;
import com.quaribex.zjz.util.entity.HomeHeadViewBinder;
import com.quaribex.zjz.util.entity.LoadingBean;
import com.quaribex.zjz.util.entity.LoadingEndBean;
import com.quaribex.zjz.util.entity.LoadingEndViewBinder;
import com.quaribex.zjz.util.entity.LoadingViewBinder;
import com.quaribex.zjz.util.entity.MsgTitleEntity;
import com.quaribex.zjz.util.entity.MsgTitleViewBinder;
import com.quaribex.zjz.util.entity.SizeEntity;
import com.quaribex.zjz.util.entity.SizeViewBinder;
import com.quaribex.zjz.widgets.MyPaddingDecoration;
import com.quaribex.zjz.widgets.RecyclerViewNoBugGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FirstFragment extends BaseAsyncLazyFragment{

    protected RecyclerView recyclerView;
    protected MultiTypeAdapter adapter;
    /**
     * Shared by the adapter (through setItems) and getSpanSize, so a position means the same item
     * in both.
     */
    List<Object> items = new ArrayList<>();

    private static final int SPAN_COUNT = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    public static Fragment newInstance() {
        return new FirstFragment();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        recyclerView = findView(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        adapter = new MultiTypeAdapter();
        adapter.register(MsgTitleEntity.class, new MsgTitleViewBinder());
        adapter.register(SizeEntity.class, new SizeViewBinder());
        adapter.register(LoadingBean.class, new LoadingViewBinder());
        adapter.register(LoadingEndBean.class, new LoadingEndViewBinder());
        adapter.register(HomeHeadEntity.class, new HomeHeadViewBinder());
        RecyclerViewNoBugGridLayoutManager layoutManager = new RecyclerViewNoBugGridLayoutManager(getActivity(), SPAN_COUNT);
        // Loading, end-of-list and title rows take the full width of 2 spans. Every other item,
        // such as a SizeEntity, takes one span, so two sizes sit side by side.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object item = items.get(position);
                if(item instanceof LoadingBean || item instanceof LoadingEndBean || item instanceof MsgTitleEntity) {
                    return SPAN_COUNT;
                }else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new MyPaddingDecoration(getActivity()));
        recyclerView.setAdapter(adapter);


        // onLoadMore is left empty, so reaching the end of the list adds nothing.
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }

        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the adapter from initView already exists when setStatusBar
        // triggers getData.
        setStatusBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setStatusBar();
        }
    }

    private void setStatusBar() {
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.main_color));
        getData();
    }

    /**
     * Expects an object with a size array whose elements each carry the string fields id, name and
     * size; each element becomes one SizeEntity, in array order.
     */
    public void getData(){
        try {
            JSONObject jsonObject = new JSONObject(CommonUtil.getGuiGe());
            JSONArray jsonArray = jsonObject.getJSONArray("size");
            // the list is rebuilt each time the fragment is shown again
            items.clear();
            for (int a = 0; a < jsonArray.length(); a ++) {
                JSONObject objectJSON = jsonArray.getJSONObject(a);
                SizeEntity sizeEntity = new SizeEntity();
                sizeEntity.setId(objectJSON.getString("id"));
                sizeEntity.setName(objectJSON.getString("name"));
                sizeEntity.setSize(objectJSON.getString("size"));
                items.add(sizeEntity);
            }
            adapter.setItems(items);
            adapter.notifyDataSetChanged();

        }catch (Exception e){
            // Any parse failure, such as a missing key, is only printed, and setItems and
            // notifyDataSetChanged are then skipped.
            e.printStackTrace();
        }
    }
}
