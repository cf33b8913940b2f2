/*
 * Shows the signed-in user's orders in three tabs: unfinished orders, completed orders and
 * reservations. They load ten rows per page from HttpManager1 into one ListView that sits inside a
 * pull-to-refresh scroll view. The type field picks the tab and page picks the page.
 * setIndentBookDate builds the request for that pair and sends it through one of three request
 * methods, whose callbacks append or replace the stored rows and rebuild the adapter. Tab clicks,
 * onResume and a pull-down reset to page 1, while a pull-up moves to the next page and a failed
 * request steps the page back.
 */
package com.telnoza.android.Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.adapter.CommentListAdapter;
import com.telnoza.android.adapter.IndentListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CusOrderUndoneInfo;
import com.telnoza.android.bean.IndentBookList1Info;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CusOrderUndoneRequestionModel;
import com.telnoza.android.model.ReserveListRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.indent.FoodOrderDetailActivity;
import com.telnoza.android.ui.indent.FoodOrderFinishDetailActivity;
import com.telnoza.android.ui.indent.IntentDetailActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.NetworkUtils;
import com.telnoza.android.util.ToastUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Listens to clicks on the three tab labels and to both pull directions of the scroll view, and
 * sends every load through setIndentBookDate.
 */
public class IndentFragment extends BaseFragment implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ScrollView> {
    View view;
    private ListView indent_list;
    //预订list
    IndentListAdapter adapter;
    /**
     * Serves both order tabs, unfinished and completed, over the shared CurlistBeansall list.
     */
    CommentListAdapter commentListAdapter;
    private TextView finish, unfinish, book;

    /**
     * The user id and token are empty until read from shared preferences in onCreateView, are
     * reread in onResume, and are sent with every request.
     */
    String userid = "";
    String token = "";
    IndentBookList1Info indentBookListInfo;
    CusOrderUndoneInfo cusOrderUndoneInfo;
    SubscriberOnnextListener subscriberOnnextListener;
    ReserveListRequestionModel reserveListRequestionModel;
    CusOrderUndoneRequestionModel cusOrderUndoneRequestionModel;

    private TextView title;
    private LinearLayout back;
    /**
     * Holds the reservation rows of every page loaded so far. The reservation adapter wraps this
     * same list, so clearing it and notifying the adapter empties the view.
     */
    List<IndentBookList1Info.ListBean> listBeans1 = new ArrayList<>();
    /**
     * Holds only the most recent reservation page as the server returned it, and is replaced on
     * each successful response.
     */
    List<IndentBookList1Info.ListBean> listBeans;
    private List<CusOrderUndoneInfo.ListBean> CurlistBeans;
    /**
     * Holds the order rows of every page loaded so far for whichever order tab is active. The
     * unfinished and completed tabs share it, so each tab switch clears it.
     */
    private List<CusOrderUndoneInfo.ListBean> CurlistBeansall = new ArrayList<>();
    MyApplication myApplication;
    /**
     * Set once when the view is built, so every request from this view sends the same timestamp,
     * including later pages, refreshes and resumes.
     */
    String currrenttime = "";
    /**
     * layout1 is shown whenever the current tab has no rows or the server answers with a code
     * other than 1, and it is hidden once rows arrive.
     */
    private LinearLayout layout1, layout;

    /**
     * The page index starts at 1. It is reset to 1 by tab clicks, resumes and pull-downs, and
     * raised by pull-ups.
     */
    int page = 1;
    /**
     * Selects the request: "1" is unfinished orders, "2" is completed orders and "3" is
     * reservations. It starts on unfinished orders.
     */
    String type = "1";
    SharedPreferences sharedPreferences;
    private PullToRefreshScrollView mPullRefreshScrollView;

    public IndentFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_indent, container, false);
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(getActivity());
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        CurlistBeans = new ArrayList<>();
        listBeans = new ArrayList<>();


        layout = (LinearLayout) view.findViewById(R.id.layout);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);//如果 不写 获取不到焦点 lv会获取焦点
        layout.requestFocus();


        mPullRefreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH turns on the pull-down gesture (onPullDownToRefresh) and the pull-up gesture
        // (onPullUpToRefresh).
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);

        mPullRefreshScrollView.setOnRefreshListener(this);
        // Millisecond precision. The value is taken once here and reused as the request timestamp.
        SimpleDateFormat format1 = new SimpleDateFormat(
                "yyyyMMdd HH:mm:ss.SSS");
        currrenttime = format1.format(new Date(System.currentTimeMillis()));
        // initview must run before the first request, because the response callbacks use layout1,
        // indent_list and the tab labels it looks up.
        initview(view);
        setIndentBookDate();

        return view;
    }

    private void initview(View v) {
        back = (LinearLayout) v.findViewById(R.id.back_bt);
        back.setVisibility(View.GONE);
        title = (TextView) v.findViewById(R.id.title);
        title.setText(R.string.indent_all);
        finish = (TextView) v.findViewById(R.id.indent_finish);

        unfinish = (TextView) v.findViewById(R.id.indent_unfinish);

        book = (TextView) v.findViewById(R.id.indent_book);
        layout1 = (LinearLayout) v.findViewById(R.id.layout1);
        indent_list = (ListView) v.findViewById(R.id.indent_list);
        layout1.setVisibility(View.VISIBLE);

        book.setOnClickListener(this);
        unfinish.setOnClickListener(this);
        finish.setOnClickListener(this);
    }


    /**
     * The three cases differ only in which label is highlighted, the type they set and whether
     * layout1 starts visible. Each case resets to page 1, empties both stored lists and then loads
     * the new tab.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.indent_finish:
                unfinish.setTextColor(getActivity().getResources().getColor(R.color.text_black_3));
                finish.setTextColor(getActivity().getResources().getColor(R.color.button_bg));
                book.setTextColor(getActivity().getResources().getColor(R.color.text_black_3));
                type = "2";
                layout1.setVisibility(View.VISIBLE);
                page = 1;
                // Clearing the old tab's rows and notifying the adapter stops them from showing
                // while the new tab loads. An adapter exists only after a response that had rows,
                // hence the null check.
                listBeans1.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                CurlistBeansall.clear();
                if (commentListAdapter != null) {
                    commentListAdapter.notifyDataSetChanged();
                }
                setIndentBookDate();
                break;
            case R.id.indent_unfinish://未完成

                unfinish.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_bg));
                finish.setTextColor(getActivity().getResources().getColor(R.color.text_black_3));
                book.setTextColor(getActivity().getResources().getColor(R.color.text_black_3));
                type = "1";
                layout1.setVisibility(View.VISIBLE);
                page = 1;
                listBeans1.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                CurlistBeansall.clear();
                if (commentListAdapter != null) {
                    commentListAdapter.notifyDataSetChanged();
                }
                setIndentBookDate();
                break;
            case R.id.indent_book://预订
                unfinish.setTextColor(getActivity().getResources().getColor(R.color.text_black_3));
                finish.setTextColor(getActivity().getResources().getColor(R.color.text_black_3));
                book.setTextColor(getActivity().getResources().getColor(R.color.button_bg));
                type = "3";
                // The reservation tab hides the empty view at click time, and its response then
                // sets the final visibility.
                layout1.setVisibility(View.GONE);
                page = 1;
                listBeans1.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                CurlistBeansall.clear();
                if (commentListAdapter != null) {
                    commentListAdapter.notifyDataSetChanged();
                }
                setIndentBookDate();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the progress indicator, which each response callback dismisses. Types "1" and "2"
     * build an identical request and differ only in the endpoint it is sent to. Type "3" uses the
     * reservation model with shop id "0" and passes the page size as the text "10" instead of the
     * number.
     */
    public void setIndentBookDate() {
        show();
        if (type.equals("1")) {
            cusOrderUndoneRequestionModel = new CusOrderUndoneRequestionModel();
            cusOrderUndoneRequestionModel.setCode("");
            cusOrderUndoneRequestionModel.setTimeStamp(currrenttime);
            cusOrderUndoneRequestionModel.setToken(token);
            cusOrderUndoneRequestionModel.setOperateUserId(userid);
            cusOrderUndoneRequestionModel.setUserId(userid);
            cusOrderUndoneRequestionModel.setPageIndex(page);
            cusOrderUndoneRequestionModel.setPageSize(10);
            CusOrderUndone(cusOrderUndoneRequestionModel);
        } else if (type.equals("2")) {
            cusOrderUndoneRequestionModel = new CusOrderUndoneRequestionModel();
            cusOrderUndoneRequestionModel.setCode("");
            cusOrderUndoneRequestionModel.setTimeStamp(currrenttime);
            cusOrderUndoneRequestionModel.setToken(token);
            cusOrderUndoneRequestionModel.setOperateUserId(userid);
            cusOrderUndoneRequestionModel.setUserId(userid);
            cusOrderUndoneRequestionModel.setPageIndex(page);
            cusOrderUndoneRequestionModel.setPageSize(10);
            CusOrderCompleted(cusOrderUndoneRequestionModel);
        } else if (type.equals("3")) {
            reserveListRequestionModel = new ReserveListRequestionModel();
            reserveListRequestionModel.setUserId(userid);
            reserveListRequestionModel.setShopId("0");
            reserveListRequestionModel.setToken(token);
            reserveListRequestionModel.setOperateUserId(userid);
            reserveListRequestionModel.setTimeStamp(currrenttime);
            reserveListRequestionModel.setPageIndex(page);
            reserveListRequestionModel.setPageSize("10");
            ExCusReserveListMessage1(reserveListRequestionModel);
        }


    }

    /**
     * Sends the reservation request. Its callback merges the returned page into listBeans1 and
     * rebinds the list, and it opens IntentDetailActivity when a row is tapped.
     */
    private void ExCusReserveListMessage1(ReserveListRequestionModel userloginResponsModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // The response is cast before the emptiness check, and that check tests the length
                // of its toString text.
                indentBookListInfo = (IndentBookList1Info) o;
                dismiss();
                if (o.toString().length() == 0) {
                    return;
                }
                // Only code 1 is handled as success. Any other code shows the empty view and hides
                // the scroll view, whatever rows are already stored.
                if (indentBookListInfo.getCode() == 1) {
                    listBeans.clear();
                    listBeans = indentBookListInfo.getList();

                    // Pages after the first are appended. An empty later page keeps the existing
                    // rows and changes the three pull labels to say everything is loaded. For
                    // example, if page 3 comes back empty, the rows from pages 1 and 2 stay.
                    if (page > 1) {

                        if (listBeans.size() > 0) {
                            listBeans1.addAll(listBeans);
                        } else {
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                        }
                    } else {
                        // Page 1 replaces the stored rows.
                        listBeans1.clear();
                        if (listBeans.size() > 0) {
                            listBeans1.addAll(listBeans);
                        }
                    }
                    // Each successful response that leaves rows builds a new adapter over the
                    // whole stored list and re-measures the list height. The pull animation is
                    // ended only on this path.
                    if (listBeans1.size() > 0) {
                        layout1.setVisibility(View.GONE);
                        mPullRefreshScrollView.setVisibility(View.VISIBLE);
                        adapter = new IndentListAdapter(getActivity(), listBeans1);
                        indent_list.setAdapter(adapter);
                        Util.setListViewHeightBasedOnChildren(indent_list);
                        mPullRefreshScrollView.onRefreshComplete();
                        // Position i indexes listBeans1 because the adapter wraps that same list.
                        // The row id is concatenated with "" so it is passed as text under
                        // "indentid".
                        indent_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent = new Intent(getActivity(), IntentDetailActivity.class);
                                intent.putExtra("indentid", listBeans1.get(i).getID() + "");
                                startActivity(intent);
                            }
                        });
                    } else {
                        layout1.setVisibility(View.VISIBLE);
                        mPullRefreshScrollView.setVisibility(View.GONE);
                    }
                } else {
                    layout1.setVisibility(View.VISIBLE);
                    mPullRefreshScrollView.setVisibility(View.GONE);
                }

            }

            // Dismisses the progress indicator, ends the pull animation and steps back any page
            // above 1. For example, if a pull-up for page 3 fails, page returns to 2 and the next
            // pull-up asks for page 3 again. A failed page 1 stays at 1.
            @Override
            public void onError(Throwable e) {
                dismiss();
                mPullRefreshScrollView.onRefreshComplete();
                if (page > 1) {
                    page--;
                }
            }
        };
        HttpManager1.getInstance().ExCusReserveListMessage1(new ProgressSubscriber(subscriberOnnextListener, getActivity()), userloginResponsModel);
    }

    /**
     * Sends the unfinished-orders request. The callback follows the same page merge as the
     * reservation callback but fills CurlistBeansall, builds CommentListAdapter with "1" and opens
     * FoodOrderDetailActivity when a row is tapped.
     */
    private void CusOrderUndone(CusOrderUndoneRequestionModel userloginResponsModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                cusOrderUndoneInfo = (CusOrderUndoneInfo) o;
                dismiss();
                if (o.toString().length() == 0) {
                    return;
                }
                if (cusOrderUndoneInfo.getCode() == 1) {
                    CurlistBeans.clear();
                    CurlistBeans = cusOrderUndoneInfo.getList();

                    if (page > 1) {

                        if (CurlistBeans.size() > 0) {
                            CurlistBeansall.addAll(CurlistBeans);
                        } else {
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                        }
                    } else {
                        // Page 1 replaces the rows, also with none: an order cancelled from its
                        // detail leaves the list when the tab is shown again.
                        CurlistBeansall.clear();
                        CurlistBeansall.addAll(CurlistBeans);
                    }
                    if (CurlistBeansall.size() > 0) {
                        layout1.setVisibility(View.GONE);
                        mPullRefreshScrollView.setVisibility(View.VISIBLE);
                        commentListAdapter = new CommentListAdapter(getActivity(), CurlistBeansall, "1", userid, token);
                        indent_list.setAdapter(commentListAdapter);
                        Util.setListViewHeightBasedOnChildren(indent_list);
                        mPullRefreshScrollView.onRefreshComplete();
                        indent_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent = new Intent(getActivity(), FoodOrderDetailActivity.class);
                                intent.putExtra("indentid", CurlistBeansall.get(i).getID() + "");
                                // The dining flag is concatenated with "" and so travels as a text
                                // extra next to the order id.
                                intent.putExtra("isdining", CurlistBeansall.get(i).isIsDining() + "");
                                startActivity(intent);
                            }
                        });
                    } else {
                        layout1.setVisibility(View.VISIBLE);
                        mPullRefreshScrollView.setVisibility(View.GONE);
                    }
                } else {
                    layout1.setVisibility(View.VISIBLE);
                    mPullRefreshScrollView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
                mPullRefreshScrollView.onRefreshComplete();
                if (page > 1) {
                    page--;
                }
            }
        };
        HttpManager1.getInstance().CusOrderUndone(new ProgressSubscriber(subscriberOnnextListener, getActivity()), userloginResponsModel);
    }

    /**
     * Sends the completed-orders request. The merge is the same as for unfinished orders, but the
     * adapter gets "0" and taps go to FoodOrderFinishDetailActivity. Here dismiss runs before the
     * cast, with the same effect.
     */
    private void CusOrderCompleted(CusOrderUndoneRequestionModel userloginResponsModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                cusOrderUndoneInfo = (CusOrderUndoneInfo) o;

                if (o.toString().length() == 0) {
                    return;
                }
                if (cusOrderUndoneInfo.getCode() == 1) {
                    CurlistBeans.clear();
                    CurlistBeans = cusOrderUndoneInfo.getList();
                    if (page > 1) {
                        if (CurlistBeans.size() > 0) {
                            CurlistBeansall.addAll(CurlistBeans);
                        } else {
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                        }
                    } else {
                        CurlistBeansall.clear();
                        if (CurlistBeans.size() > 0) {
                            CurlistBeansall.addAll(CurlistBeans);
                        }
                    }
                    if (CurlistBeansall.size() > 0) {
                        layout1.setVisibility(View.GONE);
                        mPullRefreshScrollView.setVisibility(View.VISIBLE);
                        commentListAdapter = new CommentListAdapter(getActivity(), CurlistBeansall, "0", userid, token);
                        indent_list.setAdapter(commentListAdapter);
                        Util.setListViewHeightBasedOnChildren(indent_list);
                        mPullRefreshScrollView.onRefreshComplete();
                        indent_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Only rows whose critique state is 0 open the detail screen, and
                                // taps on any other row do nothing.
                                if (CurlistBeansall.get(i).getCritiqueState() == 0) {
                                    Intent intent = new Intent(getActivity(), FoodOrderFinishDetailActivity.class);
                                    // The payment id, order id and shop id each go through a fresh
                                    // ChangeString.changedata before being put in the intent.
                                    ChangeString changeString = new ChangeString();
                                    intent.putExtra("paymentid", changeString.changedata(CurlistBeansall.get(i).getPaymentID()));
                                    changeString = new ChangeString();
                                    intent.putExtra("orderid", changeString.changedata(CurlistBeansall.get(i).getID()));
                                    changeString = new ChangeString();
                                    // The shop id is first turned into an Integer with
                                    // Integer.valueOf and then passed to changedata.
                                    intent.putExtra("shopid", changeString.changedata(Integer.valueOf(CurlistBeansall.get(i).getShopID())));
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        layout1.setVisibility(View.VISIBLE);
                        mPullRefreshScrollView.setVisibility(View.GONE);
                    }
                } else {
                    layout1.setVisibility(View.VISIBLE);
                    mPullRefreshScrollView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
                mPullRefreshScrollView.onRefreshComplete();
                if (page > 1) {
                    page--;
                }
            }
        };
        HttpManager1.getInstance().CusOrderCompleted(new ProgressSubscriber(subscriberOnnextListener, getActivity()), userloginResponsModel);
    }


    /**
     * Rereads the credentials so that a login change made while the fragment was away is used, and
     * reloads page 1 of the current tab. The stored rows are not cleared here, and a successful
     * page-1 response replaces them. On first display this runs right after onCreateView, which
     * has already sent a page-1 request.
     */
    @Override
    public void onResume() {
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        page = 1;
        setIndentBookDate();
    }

    /**
     * Reloads page 1 of the current tab. Without a network it ends the pull animation at once,
     * shows a toast and leaves page unchanged.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            page = 1;
            setIndentBookDate();
        } else {
            mPullRefreshScrollView.onRefreshComplete();
            ToastUtils toastUtils = new ToastUtils();
            toastUtils.showToast(getActivity(), "当前无网络，请检查您的网络\n是否连接");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // Pull-up asks for the next page of the current tab, and its rows are appended when
            // they arrive. The page is stepped back if the request fails.
            page++;
            setIndentBookDate();
        } else {
            // Without a network the page is not advanced, so the next pull-up asks for the same
            // page.
            mPullRefreshScrollView.onRefreshComplete();
            ToastUtils toastUtils = new ToastUtils();
            toastUtils.showToast(getActivity(), "当前无网络，请检查您的网络\n是否连接");
        }
    }
}
