/*
 * Drives a two-level expandable list on top of ExpandableRecyclerAdapter, where each CommentItem
 * carries a view type: 1000 for a header and TYPE_PERSON for a person row. onCreateViewHolder and
 * onBindViewHolder both branch on that type. A header gets a CommentViewHolder built from
 * order_finish_item with the isvisible_pic image and the LRecyclerView, and every other type gets
 * a CommentChildViewHolder. Both holders read their item from the inherited visibleItems list by
 * adapter position. getSampleItems supplies a flat list in which header items are followed by the
 * person rows after them.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import java.util.ArrayList;

public class CommentExpandAdapter extends ExpandableRecyclerAdapter<CommentItem> {
    /**
     * View type for items built with a subtitle; any type other than 1000, this one included, is
     * created and bound as a child row.
     */
    public static final int TYPE_PERSON = 1001;
    /**
     * Kept from construction and passed on to every header holder's HeaderViewHolder constructor.
     */
    private LRecyclerView recyclerView;

    public CommentExpandAdapter(Context context, LRecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public ExpandableRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 1000 selects the header layout; 1001 and any other value fall to the child branch,
        // and this split must match the casts in onBindViewHolder.
        if (viewType != 1000) {
            final View pv = inflate(R.layout.orderinfor_item, parent);
            return new CommentChildViewHolder(pv);
        } else {
            final View pv = inflate(R.layout.order_finish_item, parent);
            return new CommentViewHolder(pv,recyclerView);
        }
    }

    public class CommentViewHolder extends HeaderViewHolder {

        TextView expand_shop;
        TextView expand_ordernumber;
        TextView expand_ordertime;
        TextView expand_paytime;
        TextView expand_allfood;
        LinearLayout isvisible;

        public CommentViewHolder(View itemView, LRecyclerView lRecyclerView) {
            // The isvisible_pic image is looked up inline in the super call, since nothing can run
            // before super, and is passed with the list view to HeaderViewHolder.
            super(itemView, (ImageView) itemView.findViewById(R.id.isvisible_pic), lRecyclerView);

            expand_shop = itemView.findViewById(R.id.expand_shop);
            expand_ordernumber = itemView.findViewById(R.id.expand_ordernumber);
            expand_ordertime = itemView.findViewById(R.id.expand_ordertime);
            expand_paytime = itemView.findViewById(R.id.expand_paytime);
            expand_allfood = itemView.findViewById(R.id.expand_allfood);
            isvisible = itemView.findViewById(R.id.isvisible);

        }

        @Override
        public void bind(int position) {
            // Lets HeaderViewHolder do its part of the binding before the header text is filled
            // in; position indexes the inherited visibleItems list.
            super.bind(position);

            CommentItem data = visibleItems.get(position);
            // For a header, Text is the single string given to the one-argument CommentItem
            // constructor, such as Friends.
            expand_shop.setText(data.Text);
        }
    }

    public class CommentChildViewHolder extends ExpandableRecyclerAdapter.ViewHolder {

        TextView foodname;
        TextView foodsize;
        TextView foodprice;
        TextView shoppingNum;
        TextView foodallprice;

        public CommentChildViewHolder(View itemView) {
            super(itemView);

            foodname = itemView.findViewById(R.id.foodname);
            foodsize = itemView.findViewById(R.id.foodsize);
            foodprice = itemView.findViewById(R.id.foodprice);
            shoppingNum = itemView.findViewById(R.id.shoppingNum);
            foodallprice = itemView.findViewById(R.id.foodallprice);
        }

        public void bind(int position) {
            // Person rows get Text already joined with the subtitle by CommentItem, so one setText
            // shows both parts.
            CommentItem data = visibleItems.get(position);
            foodname.setText(data.Text);

        }
    }


    @Override
    public void onBindViewHolder(ExpandableRecyclerAdapter.ViewHolder holder, int position) {
        // The type is looked up again from the position rather than from the holder; the casts
        // below hold only while it agrees with the viewType onCreateViewHolder received for that
        // position, otherwise a ClassCastException is thrown.
        int type = getItemViewType(position);
        if (type != 1000) {
            CommentChildViewHolder personHolder = (CommentChildViewHolder) holder;
            personHolder.bind(position);
        } else {
            CommentViewHolder titleHolder = (CommentViewHolder) holder;
            titleHolder.bind(position);
        }
    }


    /**
     * @return 生成假数据
     */
    public ArrayList<CommentItem> getSampleItems() {
        // Produces 28 items: three rounds of a header plus four person rows give 15, three more
        // person rows follow the last header, then two more headers with four rows each add 10.
        ArrayList<CommentItem> result = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            result.add(new CommentItem("Friends"));

            result.add(new CommentItem("有心课堂的创始人...", "Avery"));

            result.add(new CommentItem("听说他自定义view本事强", "Quinn"));

            result.add(new CommentItem("听说他优化性能本事强", "Morgan"));

            result.add(new CommentItem("踏实、谦虚、勤奋、上进...", "Casey"));
        }

        result.add(new CommentItem("Có thể thoải mái mở rộng 1 class, nhưng không được sửa đổi bên trong class đó \n(open for extension but closed for modification)", "Smith"));
        result.add(new CommentItem("Có thể thoải mái mở rộng 1 class, nhưng không được sửa đổi bên trong class đó \n(open for extension but closed for modification)","Doe"));
        result.add(new CommentItem("Có thể thoải mái mở rộng 1 class, nhưng không được sửa đổi bên trong class đó \n(open for extension but closed for modification)","Hall"));

        result.add(new CommentItem("Associates"));

        result.add(new CommentItem("Có thể thoải mái mở rộng 1 class, nhưng không được sửa đổi bên trong class đó \n(open for extension but closed for modification)", "Jones"));
        result.add(new CommentItem("Có thể thoải mái mở rộng 1 class, nhưng không được sửa đổi bên trong class đó \n(open for extension but closed for modification)","Smith"));
        result.add(new CommentItem("Có thể thoải mái mở rộng 1 class, nhưng không được sửa đổi bên trong class đó \n(open for extension but closed for modification)","Hall"));
        result.add(new CommentItem("Có thể thoải mái mở rộng 1 class, nhưng không được sửa đổi bên trong class đó \n(open for extension but closed for modification)","Lake"));

        result.add(new CommentItem("Colleagues"));

        result.add(new CommentItem("Có thể thoải mái mở rộng 1 class, nhưng không được sửa đổi bên trong class đó \n(open for extension but closed for modification)", "Jones"));
        result.add(new CommentItem("Có thể thoải mái mở rộng 1 class, nhưng không được sửa đổi bên trong class đó \n(open for extension but closed for modification)","Smith"));
        result.add(new CommentItem("Có thể thoải mái mở rộng 1 class, nhưng không được sửa đổi bên trong class đó \n(open for extension but closed for modification)","Hall"));
        result.add(new CommentItem("Có thể thoải mái mở rộng 1 class, nhưng không được sửa đổi bên trong class đó \n(open for extension but closed for modification)","Lake"));

        return result;
    }

}
