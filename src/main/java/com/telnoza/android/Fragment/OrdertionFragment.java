/*
 * Shows a pull-to-refresh, load-more list of generated order entries under a header view, with a
 * title bar whose background fades in as the list scrolls. initView wires the list, its wrapper
 * adapter and the listeners, then starts the first refresh. Each load goes through requestData,
 * whose worker thread waits a second, checks the network and posts a message to PreviewHandler.
 * The handler then either appends items to DataAdapter or ends the load and sets a retry hook.
 * mCurrentCounter tracks loaded items against TOTAL_COUNTER to decide when load-more stops.
 */
package com.telnoza.android.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.adapter.ListBaseAdapter;
import com.telnoza.android.adapter.SuperViewHolder;
import com.telnoza.android.bean.ItemModel;
import com.telnoza.android.ui.chooise.OrderFoodActivity;
import com.telnoza.android.util.NetworkUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;

public class OrdertionFragment extends BaseFragment {

    /**
     * Passed to refreshComplete after every load, whether items arrived or not.
     */
    private static final int REQUEST_COUNT = 10;
    private LRecyclerView mRecyclerView = null;
    private DataAdapter mDataAdapter = null;
    /**
     * Upper bound on generated items; both the load-more check and the item builder in
     * PreviewHandler stop at it.
     */
    private static final int TOTAL_COUNTER = 54;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Static, so one count is shared by every instance of this fragment; only pull-to-refresh
     * resets it.
     */
    private static int mCurrentCounter = 0;
    /**
     * Constructed without a Looper, so messages are handled on the thread that creates the
     * fragment; this lets the worker thread in requestData hand results back for view updates.
     */
    PreviewHandler mHandler = new PreviewHandler();
    View view;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /**
     * Must run before any load, since requestData, the handler and the adapter all use the fields
     * assigned here.
     */
    public void initView(View view){
         mRecyclerView = (LRecyclerView) view.findViewById(R.id.list);
        //设置layoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //适配器
        mDataAdapter = new DataAdapter(getActivity());
        // DataAdapter holds the rows; the LRecyclerViewAdapter wraps it to add the header, footer
        // and click handling, and it is the adapter attached to the list.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //设置头部加载颜色
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        //设置底部加载颜色
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        //设置底部加载文字
        mRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //设置是否固定Item宽高
        mRecyclerView.setHasFixedSize(true);



        //顶部view;头部view可以有多个
        View topView = LayoutInflater.from(getActivity()).inflate(R.layout.order_top1, (ViewGroup) (view.findViewById(android.R.id.content)), false);

        mLRecyclerViewAdapter.addHeaderView(topView);


        // With a grid layout manager, positions 0, 4, 8 and so on take the full span count and the
        // rest take one span; the layout manager set above is linear.
        mLRecyclerViewAdapter.setSpanSizeLookup(new LRecyclerViewAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                if (position % 4 == 0)
                    return gridLayoutManager.getSpanCount();
                return 1;
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Opens the order screen with the same fixed extras whichever row was clicked;
                // position is not used.
                Intent in = new Intent(getActivity(), OrderFoodActivity.class);
                in.putExtra("shopid", "21960934");
                in.putExtra("id", 0);
                startActivity(in);
            }
        });
        //下拉刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Counter and rows are cleared before the request so the handler rebuilds ids from
                // zero.
                mCurrentCounter = 0;
                mDataAdapter.clear();
                requestData();
            }
        });
        //上拉加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads more until the count reaches 54; for example, after 40 and then 14 items
                // the count is 54 and the next call switches the footer to its no-more state.
                if (mCurrentCounter < TOTAL_COUNTER){
                    requestData();
                }else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        //首次加载
        mRecyclerView.refresh();

        // Final so the scroll listener below can change its background alpha.
        final RelativeLayout alpha_title = (RelativeLayout) view.findViewById(R.id.alpha_title);
        //滑动信息监听
        mRecyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {

            }
            @Override
            public void onScrollDown() {

            }
            @Override
            public void onScrolled(int distanceX, int distanceY) {
                // Maps scroll distance over 0 to 824 linearly onto alpha 0 to 200: a distance of
                // 412 gives 412 / 824 * 200 = 100; negatives clamp to 0 and 824 or more to 200.
                if (distanceY < 0) {
                    alpha_title.getBackground().setAlpha(0);
                } else if (distanceY < 824) {
                    float distance = new Float(distanceY);
                    float total = new Float(824);
                    int a = (int) (distance / total * 200);
                    alpha_title.getBackground().setAlpha(a);
                } else {
                    alpha_title.getBackground().setAlpha(200);
                }


            }

            @Override
            public void onScrollStateChanged(int state) {
            }


        });
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

         // Kept in a field as well as returned; initView finds the list, the header parent and the
         // title bar in it.
         view = inflater.inflate(R.layout.fragment_ordertion2,container,false);
        initView(view);
        return view;
    }

    /**
     * Goes to the wrapper because that is the adapter attached to the list.
     */
    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps mCurrentCounter in step with the rows actually added, which can be fewer than 40 near
     * the limit.
     */
    private void addItems(ArrayList<ItemModel> newItems) {
        mDataAdapter.addAll(newItems);
        mCurrentCounter += newItems.size();
    }

    private void requestData() {
        // Taken on the calling thread because the worker thread needs a context for the network
        // check.
        final Context appContext = getActivity().getApplicationContext();

        new Thread() {

            @Override
            public void run() {
                super.run();
                try {
                    // Simulated delay; an interrupt is printed and the network check still runs.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (NetworkUtils.isNetworkAvailable(appContext)) {
                    //有网络情况下
                    mHandler.sendEmptyMessage(-1);
                } else {
                    //显示网络错误布局
                    mHandler.sendEmptyMessage(-3);
                }
            }
        }.start();
    }

    private class PreviewHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            // -1 means the network is available and -3 means it is not; -2 only refreshes the
            // list.
            switch (msg.what) {
                case -1:
                    int currentSize = mDataAdapter.getItemCount();
                    //模拟组装数据
                    ArrayList<ItemModel> newList = new ArrayList<>();
                    // Builds up to 40 items but stops once adapter rows plus new items reach
                    // TOTAL_COUNTER; if the adapter reports 0 rows, ids 0 to 39 are made, and with
                    // 40 rows the next call makes ids 40 to 53.
                    for (int i = 0; i < 40; i++) {
                        if (newList.size() + currentSize >= TOTAL_COUNTER) {
                            break;
                        }
                        ItemModel itemModel = new ItemModel();
                        itemModel.id = currentSize + i;
                        itemModel.title = "item" + itemModel.id;
                        newList.add(itemModel);

                    }
                    addItems(newList);
                    // Ends the refresh or load-more indicator once the new rows are in.
                    mRecyclerView.refreshComplete(REQUEST_COUNT);

                    break;
                case -2:
                    notifyDataSetChanged();
                    break;
                case -3:
                    // Ends the indicator, then registers a reload callback that runs requestData
                    // again.
                    mRecyclerView.refreshComplete(REQUEST_COUNT);
                    notifyDataSetChanged();
                    mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            requestData();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Binds each generated ItemModel to the order_item layout, reading from the data list kept by
     * ListBaseAdapter.
     */
    private class DataAdapter extends ListBaseAdapter<ItemModel> {
        Context context;
        public DataAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.order_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            // Listeners are set on every bind, so each one captures the views of the row currently
            // bound to this holder.
            ItemModel item = mDataList.get(position);
            TextView order_shopname = (TextView) holder.getView(R.id.order_shopname);
            LinearLayout order_up_layout = (LinearLayout) holder.getView(R.id.order_up_layout);
            order_shopname.setText(item.title);
            LinearLayout shop = (LinearLayout) holder.getView(R.id.shop);
            final ImageView order_plue_pic = (ImageView) holder.getView(R.id.order_plue_pic);
            order_up_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only swaps the icon; nothing in this adapter sets it back.
                    order_plue_pic.setImageResource(R.drawable.ordertion);

                }
            });
            shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the context given to the adapter and the same fixed extras as the
                    // list's item click.
                    Intent in = new Intent(context, OrderFoodActivity.class);
                    in.putExtra("shopid", "21960934");
                    in.putExtra("id", 0);
                    startActivity(in);
                }
            });
        }
    }

}
