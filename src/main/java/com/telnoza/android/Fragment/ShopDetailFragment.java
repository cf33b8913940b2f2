/*
 * Shows one shop's role-application details for a user: shop name and image, user name, nickname
 * and phone, application and audit times, title, and a grid of permission entries. The data comes
 * in through the four-argument constructor. onCreateView inflates the layout, creates the Glide
 * request manager and fills the views through initview only when a shop bean was supplied. With
 * the no-argument constructor the bean stays null, so the layout is shown without data.
 */
package com.telnoza.android.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.adapter.ShopRoleAdapter;
import com.telnoza.android.bean.ApplyUserDetailInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailFragment extends Fragment {
    CircleImageView shop_pic;
    TextView shop_name, username1, usernikename, userphone1, ok_time, commit_time;
    TextView nikename2, job, role;
    GridView manager_role;
    ShopRoleAdapter shopRoleAdapter;
    String username, nikename, userphone;
    ApplyUserDetailInfo.DataBean.ShopAndRoleBean shopAndRoleBean;
    /**
     * Starts empty for the no-argument constructor; the four-argument constructor replaces it with
     * the bean's own list.
     */
    private List<ApplyUserDetailInfo.DataBean.ShopAndRoleBean.CuspermitListBean> cuspermitListBeans = new ArrayList<>();
    View view;
    private RequestManager glideRequest;

    public ShopDetailFragment() {
    }

    /**
     * Expects a non-null bean, since its permission list is read here right away.
     */
    @SuppressLint("ValidFragment")
    public ShopDetailFragment(ApplyUserDetailInfo.DataBean.ShopAndRoleBean shopAndRoleBean,
                              String username, String nikename, String userphone) {
        this.shopAndRoleBean = shopAndRoleBean;
        this.username = username;
        this.nikename = nikename;
        this.userphone = userphone;
        cuspermitListBeans = shopAndRoleBean.getCuspermitList();
    }

    /**
     * Relies on glideRequest and shopAndRoleBean already being set, which onCreateView ensures
     * before calling it.
     */
    public void initview(View view) {


        shop_name = (TextView) view.findViewById(R.id.shop_name);
        shop_pic = (CircleImageView) view.findViewById(R.id.shop_pic);
        username1 = (TextView) view.findViewById(R.id.username);
        usernikename = (TextView) view.findViewById(R.id.usernikename);
        userphone1 = (TextView) view.findViewById(R.id.userphone);
        nikename2 = (TextView) view.findViewById(R.id.nikename);
        ok_time = (TextView) view.findViewById(R.id.ok_time);
        commit_time = (TextView) view.findViewById(R.id.commit_time);
        role = (TextView) view.findViewById(R.id.role);
        job = (TextView) view.findViewById(R.id.job);
        shop_name.setText(shopAndRoleBean.getShopName());
        manager_role = (GridView) view.findViewById(R.id.manager_role);
        username1.setText("用户名："+ username);
        usernikename.setText("昵称："+nikename);
        userphone1.setText("手机号："+userphone);
        // String.replace turns every "T" into a space so the date and time parts read apart.
        ok_time.setText(shopAndRoleBean.getAuditTime().replace("T"," "));
        commit_time.setText(shopAndRoleBean.getApplyTime().replace("T"," "));
        nikename2.setText(nikename);
        job.setText(shopAndRoleBean.getTitle());
        role.setText(shopAndRoleBean.getTitle());
        // The image path goes through ChangeString before loading, and the result is drawn with
        // GlideRoundTransform given the argument 4.
        glideRequest.load(new ChangeString().changedata(shopAndRoleBean.getListImg()))
                .transform(new GlideRoundTransform(getActivity(), 4))
                .into(shop_pic);
        // The grid gets an adapter, and has its height recomputed from its children, only when
        // there are permission entries; otherwise it is left empty.
        if (cuspermitListBeans.size() > 0) {
            shopRoleAdapter = new ShopRoleAdapter(getActivity(), cuspermitListBeans);
            manager_role.setAdapter(shopRoleAdapter);
            Util.setGridViewHeightBasedOnChildrens( manager_role);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shop_detail, container, false);
        // Created before initview, which uses it to load the shop image.
        glideRequest = Glide.with(getActivity());
        if (shopAndRoleBean != null) {
            initview(view);
        }
        return view;
    }
}
