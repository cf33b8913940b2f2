/*
 * Shows a shop's products as a sectioned list with one section per product type, and lets the user
 * change cart quantities from each row. Rows and headers are built from the product-type list and
 * a parallel list of header titles, both indexed by section. The add and remove buttons change the
 * product's count and report a cart entry to the callback listener. The choose button fills a
 * selection panel that the caller owns and passes in; choices made in that panel go to the server
 * through updateShoppingCar, then changeShoppingcar, then UpDateShoppingCar, and the reply
 * rewrites the panel's count label. setUserid must be called before any add, remove or choose
 * click, because those handlers compare userid with the empty string.
 */
package com.telnoza.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.assistant.onCallBackListener1;
import com.telnoza.android.bean.FoodChooseFeaultModel;
import com.telnoza.android.bean.FoodShopCar;
import com.telnoza.android.bean.LoadShoppingCarInfo;
import com.telnoza.android.bean.UpDataShoppingCarInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ProductType;
import com.telnoza.android.model.ShopProduct;
import com.telnoza.android.model.UpdateShoppingCarRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.LoginActivity;
import com.telnoza.android.ui.order.FoodDetailActivity;
import com.telnoza.android.ui.order.PackageFoodDetailActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.DoubleUtil;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.List;

public class TestSectionedAdapter1 extends SectionedBaseAdapter {
    /**
     * Built from the constructor's context and used only for product rows; headers inflate through
     * the parent view's own context instead.
     */
    private LayoutInflater mInflater;
    private Context context;

    //购物车数量修改回调
    private onCallBackListener1 callBackListener;

    /**
     * The product whose choose button was pressed last, also returned by getShopProduct so the
     * panel's owner can read the current choice.
     */
    private ShopProduct shopProduct;//用户传递当前参数
    private FoodShopCar foodShopCar;
    /**
     * Replaced with a new instance on every choose click, so a caller holding the old reference
     * keeps the previous product's choice.
     */
    private FoodChooseFeaultModel foodChooseFeaultModel;
    private Activity activity;
    /**
     * Replaced on every cart request; only the last listener created is kept here.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    UpdateShoppingCarRequestionModel updateShoppingCarRequestionModel;
    /**
     * An empty string means no user is signed in, and each guarded click opens LoginActivity
     * instead. The same value is sent as both operator and user id in cart requests.
     */
    String userid;
    /**
     * Copied into every cart update request.
     */
    String token = "";
    String shopid;
    /**
     * The selection panel. Choose clicks make it visible; nothing in this adapter hides it again.
     */
    RelativeLayout layout;
    TextView foodname;

    /**
     * Panel grid of specifications, bound to a new FoodTypeAdapter on each choose click.
     */
    GridView food_type;
    FoodTypeAdapter foodTypeAdapter;//菜品规格适配器
    GridView food_feault;
    FoodFeaultAdapter foodFeaultAdapter;
    private TextView choose_price, choose_special_price,choose_oldprice;
    TextView choose_number;

    /**
     * The panel's current attribute and specification, kept between grid clicks so each request
     * carries both choices. Empty attribute strings mean the product has no attributes.
     */
    String FoodAttributeId = "";
    String FoodAttributeName = "";
    String GoodsSpecificationsId = "";
    String GoodsSpecificationsName = "";
    /**
     * Set by SetSectionCount; starts at -1.
     */
    int selectionid = -1;

    LinearLayout food_type_layout;

    /**
     * Header titles indexed by section, so the list needs at least as many entries as there are
     * product types.
     */
    List<String> strings;
    LinearLayout food_feault_layout;

    /**
     * Holds the caller's list by reference, not a copy, so changes made by the caller show up on
     * the next notifyDataSetChanged.
     */
    List<ProductType> pruductCagests;

    /**
     * Stores the panel views and lists, then creates one Glide request manager tied to the given
     * context for all row images.
     */
    public TestSectionedAdapter1(Context context, List<ProductType> listModels1, String shopid, Activity activity, RelativeLayout layout, TextView foodname, GridView food_type, LinearLayout food_type_layout,
                                 GridView food_feault, LinearLayout food_feault_layout, TextView choose_price, TextView choose_oldprice, TextView choose_special_price, TextView choose_number, String token, List<String> strings) {
        this.context = context;
        this.shopid = shopid;
        this.activity = activity;
        this.layout = layout;
        this.foodname = foodname;
        this.food_type = food_type;
        this.food_feault = food_feault;
        this.choose_price = choose_price;
        this.choose_number = choose_number;
        this.choose_special_price = choose_special_price;
        this.choose_oldprice = choose_oldprice;
        this.food_type_layout = food_type_layout;
        this.token = token;
        this.strings = strings;
        this.food_feault_layout = food_feault_layout;
        pruductCagests = listModels1;
        mInflater = LayoutInflater.from(context);
        glideRequest = Glide.with(context);
    }


    public FoodShopCar getFoodShopCar() {
        return foodShopCar;
    }

    //设置数据信息
    public void setFoodShopCar(FoodShopCar foodShopCar) {
        this.foodShopCar = foodShopCar;
    }

    public FoodChooseFeaultModel getFoodChooseFeaultModel() {
        return foodChooseFeaultModel;
    }

    public void setFoodChooseFeaultModel(FoodChooseFeaultModel foodChooseFeaultModel) {
        this.foodChooseFeaultModel = foodChooseFeaultModel;
    }

    /**
     * Optional. When it is set, each successful increase reports the add icon and the window
     * position of the row's count label.
     */
    private HolderClickListener mHolderClickListener;

    //设置单前点击位置
    private int SelectPosition = -1;

    public void setSelectPosition(int selectPosition) {
        SelectPosition = selectPosition;
    }

    public ShopProduct getShopProduct() {
        return shopProduct;
    }

    public void setShopProduct(ShopProduct shopProduct) {
        this.shopProduct = shopProduct;
    }

    public int getSelectPosition() {
        return SelectPosition;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    //购物车数量修改回调
    public void setCallBackListener1(onCallBackListener1 callBackListener) {
        this.callBackListener = callBackListener;
    }


    /**
     * 获取Item对象
     */
    @Override
    public Object getItem(int section, int position) {
        // Looks up the section's product type, then the product at that position. Indices out of
        // range throw IndexOutOfBoundsException.
        return pruductCagests.get(section).getProduct().get(position);
    }

    /**
     * 获取Item的ID
     */
    @Override
    public long getItemId(int section, int position) {
        // Returns the position within the section, so the same id appears in every section.
        return position;
    }

    /**
     * 获取Section的总数
     */
    @Override
    public int getSectionCount() {
        return pruductCagests.size();
    }

    /**
     * 赋值分切
     */
    public void SetSectionCount(int id) {
        // Only stores the id in selectionid; getSectionCount still returns the size of the
        // product-type list.
        selectionid = id;
    }

    /**
     * 获取当前Section的子条目数量
     */
    @Override
    public int getCountForSection(int section) {
        // A section whose type has an empty product list gets a header but no rows.
        return pruductCagests.get(section).getProduct().size();
    }

    private RequestManager glideRequest;

    /**
     * 获取每一项ItemView
     */
    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        // View-holder pattern: a new row is inflated with no parent and its holder is kept as the
        // view tag. A recycled row reuses the tag, so the findViewById lookups run only once per
        // view.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.product_item, null);
            holder = new ViewHolder();
            holder.head = (ImageView) convertView.findViewById(R.id.head);
            holder.name = (TextView) convertView.findViewById(R.id.produce_name);
            holder.prise = (TextView) convertView.findViewById(R.id.prise);
            holder.increase = (LinearLayout) convertView.findViewById(R.id.increase);
            holder.reduce = (LinearLayout) convertView.findViewById(R.id.reduce);
            holder.shoppingNum = (TextView) convertView.findViewById(R.id.shoppingNum);
            holder.special_price_layout = (LinearLayout) convertView.findViewById(R.id.special_price_layout);
            holder.vip_price = (TextView) convertView.findViewById(R.id.vip_price);
            holder.old = (TextView) convertView.findViewById(R.id.old);
            holder.much = (TextView) convertView.findViewById(R.id.much);
            holder.special_price = (TextView) convertView.findViewById(R.id.special_price);
            holder.vip_price_layout = (LinearLayout) convertView.findViewById(R.id.vip_price_layout);
            holder.choose_size = (LinearLayout) convertView.findViewById(R.id.choose_size);
            holder.action = (LinearLayout) convertView.findViewById(R.id.action);
            holder.choose_detail = (TextView) convertView.findViewById(R.id.choose_detail);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the click listeners below can capture it. New listeners are attached
        // on every bind, so a recycled row's buttons always act on the product bound last.
        final ShopProduct product = pruductCagests.get(section).getProduct().get(position);
        holder.name.setText(product.getGoods());
        // A color of exactly "0" selects the money color; any other value selects white.
        if (product.getColor().equals("0")) {
            holder.name.setTextColor(context.getResources().getColor(R.color.money));
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
        }

        // When the converted URL text is not empty, the raw URL is loaded with a rounded transform
        // of radius 0. Otherwise the placeholder is loaded.
        if (!(ChangeString.changedata(pruductCagests.get(section).getProduct().get(position).getListImgUrl()).equals(""))) {
            if ((ChangeString.changedata(pruductCagests.get(section).getProduct().get(position).getListImgUrl()).length() > 0)) {
                glideRequest
                        .load(pruductCagests.get(section).getProduct().get(position).getListImgUrl())
                        .transform(new GlideRoundTransform(context, 0))
                        .into(holder.head);
            } else {
                holder.head.setImageResource(R.drawable.orderpic);
            }
        } else {

            // The placeholder goes through Glide rather than straight onto the view, so Glide
            // replaces any earlier request still aimed at this recycled ImageView.
            glideRequest.load(R.drawable.orderpic).into(holder.head);
        }
        // Row bindings reset the shared panel count to 1 while the panel is closed.
        if (layout.getVisibility() != View.VISIBLE) {
            choose_number.setText("1");
        }
        // Package products ("1") always show the direct add and remove controls and hide both
        // extra price lines, whatever their specifications are.
        if (product.getIsPackage().equals("1")) {
            holder.choose_size.setVisibility(View.GONE);
            holder.action.setVisibility(View.VISIBLE);
            holder.vip_price_layout.setVisibility(View.GONE);
            holder.special_price_layout.setVisibility(View.GONE);
            holder.choose_size.setVisibility(View.GONE);
            holder.action.setVisibility(View.VISIBLE);
        } else {
            // The choose button replaces the add and remove controls when there is more than one
            // specification or more than one attribute. For example, one specification and three
            // attributes shows the choose button.
            if (product.getSpecificationsLists() != null) {
                if (product.getSpecificationsLists().size() > 1) {
                    holder.choose_size.setVisibility(View.VISIBLE);
                    holder.action.setVisibility(View.GONE);
                } else {
                    if (product.getAttributeLists() != null) {
                        if (product.getAttributeLists().size() > 1) {
                            holder.choose_size.setVisibility(View.VISIBLE);
                            holder.action.setVisibility(View.GONE);
                        } else {
                            holder.choose_size.setVisibility(View.GONE);
                            holder.action.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                if (product.getAttributeLists() != null) {
                    if (product.getAttributeLists().size() > 1) {
                        holder.choose_size.setVisibility(View.VISIBLE);
                        holder.action.setVisibility(View.GONE);
                    } else {
                        holder.choose_size.setVisibility(View.GONE);
                        holder.action.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The layout named vip_price_layout carries the special price text here.
            if (product.getSpecial()) {
                holder.vip_price_layout.setVisibility(View.VISIBLE);
                holder.special_price.setText("¥ " + product.getPriceSpecial());
            } else {
                holder.vip_price_layout.setVisibility(View.GONE);
            }
            // These are exact string comparisons, so a VIP price of "0" or "0.0" still shows its
            // line in the row.
            if (product.getPriceVip().equals("-1")) {
                holder.special_price_layout.setVisibility(View.GONE);
            } else if (product.getPriceVip().equals("0.00")) {
                holder.special_price_layout.setVisibility(View.GONE);
            } else {
                holder.special_price_layout.setVisibility(View.VISIBLE);
                holder.vip_price.setText("¥ " + product.getPriceVip());
            }
        }


        // The general price appears twice: plain in prise, and with a currency sign in old.
        holder.prise.setText(String.valueOf(product.getPriceGeneral()));
        holder.shoppingNum.setText(String.valueOf(product.getNumber()));
        // Sold count, shown after a label and a tab.
        holder.much.setText("已售\t" + product.getSellnumber());
        holder.old.setText("¥ " + product.getPriceGeneral());
        // A final copy of the holder for use inside the listeners.
        final ViewHolder viewHolder=holder;
        holder.increase.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (userid.equals("")) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                } else {


                    // The model is updated first, then the label, then the listener. For example,
                    // a count of 2 becomes 3, and the listener receives goodsCount 3 with action
                    // "1".
                    int a = product.getNumber();
                    a = a + 1;
                    product.setNumber(a);
                    viewHolder.shoppingNum.setText(product.getNumber() + "");
                    if (callBackListener != null) {
                        LoadShoppingCarInfo.DataBean shopCar = new LoadShoppingCarInfo.DataBean();
                        shopCar.setGoodsId(product.getFoodid());
                        shopCar.setName(product.getGoods());
                        shopCar.setGoodsCount(a);
                        shopCar.setFoodTypeName(product.getType());
                        shopCar.setFoodAttributeName(product.getFeault());
                        shopCar.setFoodAttributeId(product.getFeaultID());
                        shopCar.setGoodsSpecificationsId(product.getSizeID());
                        shopCar.setGoodsSpecificationsName(product.getSize());
                        // The price string is parsed here, so a non-numeric price throws
                        // NumberFormatException before the listener is called.
                        shopCar.setGoodsPrice(Double.valueOf(product.getPriceGeneral()));
                        shopCar.setGoodsUnit(product.getFoodUnitTitle());
                        shopCar.setFoodTypeName(product.getType());
                        shopCar.setFoodTypeId(product.getTypeid());
                        // Type 2 marks a package and type 1 a single dish; the remove handler uses
                        // the same rule.
                        if (product.getIsPackage().equals("1")) {
                            shopCar.setType(2);
                        } else {

                            shopCar.setType(1);
                        }
                        callBackListener.updateProduct(shopCar, "1");
                    }
                    if (mHolderClickListener != null) {
                        // getLocationInWindow fills location[0] with x and location[1] with y, in
                        // window coordinates.
                        int[] location = new int[2];
                        viewHolder.shoppingNum.getLocationInWindow(location);
                        Drawable drawable = TestSectionedAdapter1.this.context.getResources().getDrawable(R.drawable.adddetail);
                        mHolderClickListener.onHolderClick(drawable, location);
                    }
                }
            }
        });


        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userid.equals("")) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                } else {

                    int a = product.getNumber();
                    // At zero nothing happens, so the count never goes below 0 and no callback
                    // fires. For example, going from 1 to 0 sends goodsCount 0 with action "2".
                    if (a > 0) {
                        a = a - 1;
                        product.setNumber(a);
                        viewHolder.shoppingNum.setText(product.getNumber() + "");

                        LoadShoppingCarInfo.DataBean shopCar = new LoadShoppingCarInfo.DataBean();
                        shopCar.setGoodsId(product.getFoodid());
                        shopCar.setName(product.getGoods());
                        shopCar.setGoodsCount(a);
                        shopCar.setFoodTypeName(product.getType());
                        shopCar.setFoodAttributeName(product.getFeault());
                        shopCar.setFoodAttributeId(product.getFeaultID());
                        shopCar.setGoodsSpecificationsId(product.getSizeID());
                        shopCar.setGoodsSpecificationsName(product.getSize());
                        shopCar.setGoodsPrice(Double.valueOf(product.getPriceGeneral()));
                        shopCar.setGoodsUnit(product.getFoodUnitTitle());
                        shopCar.setFoodTypeName(product.getType());
                        shopCar.setFoodTypeId(product.getTypeid());
                        if (product.getIsPackage().equals("1")) {
                            shopCar.setType(2);
                        } else {

                            shopCar.setType(1);
                        }
                        if (callBackListener != null)
                            callBackListener.updateProduct(shopCar, "2");
                    }
                }
            }
        });
        holder.choose_size.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (userid.equals("")) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    // Each choose click starts a new choice model for this product, shows the
                    // panel and records the row position.
                    foodChooseFeaultModel = new FoodChooseFeaultModel();
                    foodChooseFeaultModel.setFoodid(product.getFoodid());
                    layout.setVisibility(View.VISIBLE);
                    setSelectPosition(position);


                    foodname.setText(product.getGoods());
                    // Starts the panel on the product's base general price; the specification grid
                    // replaces it later with a total.
                    choose_price.setText("¥" + product.getPriceGeneral());

                    if (product.getSpecial()) {
                        choose_special_price.setVisibility(View.VISIBLE);
                        choose_special_price.setText("特价¥" + product.getPriceSpecial());
                    } else {
                        choose_special_price.setVisibility(View.GONE);
                    }

                    // The panel hides its VIP line for the exact strings "-1", "0.0" and "0.00".
                    if (product.getPriceVip().equals("-1") || product.getPriceVip().equals("0.0") || product.getPriceVip().equals("0.00")) {
                        choose_oldprice.setVisibility(View.GONE);
                    } else {
                        choose_oldprice.setVisibility(View.VISIBLE);
                        choose_oldprice.setText("会员价¥" + product.getPriceVip());
                    }

                    // The first specification becomes the default choice, so this path needs a
                    // non-null, non-empty specification list; an empty one throws
                    // IndexOutOfBoundsException at get(0).
                    foodTypeAdapter = new FoodTypeAdapter(context, product.getSpecificationsLists());
                    food_type.setAdapter(foodTypeAdapter);


                    foodChooseFeaultModel.setSize(product.getSpecificationsLists().get(0).getTitle());
                    foodChooseFeaultModel.setPriceGeneral(product.getPriceGeneral());
                    foodChooseFeaultModel.setPriceSpecial(product.getPriceSpecial());
                    foodChooseFeaultModel.setPriceVip(product.getPriceVip());
                    foodChooseFeaultModel.setSizeid(product.getSpecificationsLists().get(0).getID());
                    foodChooseFeaultModel.setFeaultid("");
                    foodChooseFeaultModel.setFeault("");
                    GoodsSpecificationsId = product.getSpecificationsLists().get(0).getID();
                    GoodsSpecificationsName = product.getSpecificationsLists().get(0).getTitle();

                    // When attributes exist, the first one becomes the default. Otherwise the
                    // shared attribute fields are cleared so a previous product's attribute is not
                    // sent. The list itself must be non-null here.
                    if (product.getAttributeLists().size() > 0) {
                        FoodAttributeId = product.getAttributeLists().get(0).getId();
                        FoodAttributeName = product.getAttributeLists().get(0).getTitle();
                        foodChooseFeaultModel.setFeault(product.getAttributeLists().get(0).getTitle());
                        foodChooseFeaultModel.setFeaultid(product.getAttributeLists().get(0).getId());
                    } else {
                        FoodAttributeId = "";
                        FoodAttributeName = "";
                    }


                    // Sends the default choice to the server as soon as the panel opens, using the
                    // product's current count.
                    updateShoppingCar(product, FoodAttributeId, FoodAttributeName, GoodsSpecificationsId, GoodsSpecificationsName);

                    // A new listener is attached each time the panel opens, so the grid always
                    // acts on the product whose choose button was pressed last.
                    food_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                                long arg3) {

                            foodTypeAdapter.clearSelection(arg2);
                            foodTypeAdapter.notifyDataSetChanged();

                            GoodsSpecificationsId = product.getSpecificationsLists().get(arg2).getID();
                            GoodsSpecificationsName = product.getSpecificationsLists().get(arg2).getTitle();

                            choose_price.setText(product.getPriceGeneral());
                            choose_oldprice.setText(product.getPriceVip());
                            choose_special_price.setText(product.getPriceSpecial());

                            // The panel count label must hold an integer; each price line becomes
                            // DoubleUtil.mul of the specification's price and that count, prefixed
                            // by its label text.
                            int numval = Integer.valueOf(choose_number.getText().toString().trim());
                            Double sss = Double.valueOf(product.getSpecificationsLists().get(arg2).getPriceGeneral());
                            Double price = DoubleUtil.mul(sss, Double.valueOf(numval));
                            Double old = DoubleUtil.mul(Double.valueOf(product.getSpecificationsLists().get(arg2).getPriceVip()), Double.valueOf(numval));
                            Double special = DoubleUtil.mul(Double.valueOf(product.getSpecificationsLists().get(arg2).getPriceSpecial()), Double.valueOf(numval));
                            choose_price.setText("¥" + price);
                            choose_oldprice.setText("会员价¥" + old);
                            choose_special_price.setText("特价¥" + special);


                            // The chosen specification is written into both the choice model and
                            // the product. Later rebinds of the row and later cart updates then
                            // use the specification's prices. The cart request is sent after
                            // these lines run.
                            foodChooseFeaultModel.setSize(product.getSpecificationsLists().get(arg2).getTitle());
                            foodChooseFeaultModel.setPriceGeneral(String.valueOf(product.getSpecificationsLists().get(arg2).getPriceGeneral()));
                            foodChooseFeaultModel.setPriceSpecial(String.valueOf(product.getSpecificationsLists().get(arg2).getPriceSpecial()));
                            foodChooseFeaultModel.setPriceVip(String.valueOf(product.getSpecificationsLists().get(arg2).getPriceVip()));
                            foodChooseFeaultModel.setSizeid(product.getSpecificationsLists().get(arg2).getID());

                            product.setPriceGeneral(String.valueOf(product.getSpecificationsLists().get(arg2).getPriceGeneral()));
                            product.setPriceVip(String.valueOf(product.getSpecificationsLists().get(arg2).getPriceVip()));
                            product.setPriceSpecial(String.valueOf(product.getSpecificationsLists().get(arg2).getPriceSpecial()));
                            product.setSize(product.getSpecificationsLists().get(arg2).getTitle());
                            product.setSizeID(product.getSpecificationsLists().get(arg2).getID());
                            updateShoppingCar(product, FoodAttributeId, FoodAttributeName, GoodsSpecificationsId, GoodsSpecificationsName);

                        }

                    });
                    // The attribute grid is rebuilt from this product's attribute list on every
                    // open.
                    foodFeaultAdapter = new FoodFeaultAdapter(context, product.getAttributeLists());
                    food_feault.setAdapter(foodFeaultAdapter);
                    food_feault.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                                long arg3) {

                            // The clicked index goes to the adapter before the redraw, so the grid
                            // can mark the new selection.
                            foodFeaultAdapter.clearSelection(arg2);
                            foodFeaultAdapter.notifyDataSetChanged();
                            FoodAttributeId = product.getAttributeLists().get(arg2).getId();
                            FoodAttributeName = product.getAttributeLists().get(arg2).getTitle();
                            // The request carries the clicked attribute together with the
                            // specification chosen earlier in the panel, or the default one.
                            updateShoppingCar(product, FoodAttributeId, FoodAttributeName, GoodsSpecificationsId, GoodsSpecificationsName);

                            FoodAttributeId = product.getAttributeLists().get(arg2).getId();
                            FoodAttributeName = product.getAttributeLists().get(arg2).getTitle();

                            product.setFeault(product.getAttributeLists().get(arg2).getTitle());
                            product.setFeaultID(product.getAttributeLists().get(arg2).getId());
                            foodChooseFeaultModel.setFeault(product.getAttributeLists().get(arg2).getTitle());
                            foodChooseFeaultModel.setFeaultid(product.getAttributeLists().get(arg2).getId());
                        }

                    });

                    // Publishes the choice model and the product through their getters for the
                    // code that owns the panel.
                    setFoodChooseFeaultModel(foodChooseFeaultModel);
                    shopProduct = product;
                    setShopProduct(product);
                    // The specification grid shows only when there are more than one
                    // specification, and the attribute grid only when there are more than one
                    // attribute. For example, three specifications and one attribute shows only
                    // the specification grid.
                    if (product.getSpecificationsLists() != null) {
                        if (product.getSpecificationsLists().size() > 1) {
                            if (product.getAttributeLists() != null) {
                                if (product.getAttributeLists().size() > 1) {
                                    food_feault_layout.setVisibility(View.VISIBLE);
                                    food_feault.setVisibility(View.VISIBLE);
                                    food_type_layout.setVisibility(View.VISIBLE);
                                    food_type.setVisibility(View.VISIBLE);

                                } else {
                                    food_feault_layout.setVisibility(View.GONE);
                                    food_feault.setVisibility(View.GONE);
                                    food_type_layout.setVisibility(View.VISIBLE);
                                    food_type.setVisibility(View.VISIBLE);

                                }
                            }
                        } else {
                            if (product.getAttributeLists() != null) {
                                if (product.getAttributeLists().size() > 1) {
                                    food_feault_layout.setVisibility(View.VISIBLE);
                                    food_feault.setVisibility(View.VISIBLE);
                                    food_type_layout.setVisibility(View.GONE);
                                    food_type.setVisibility(View.GONE);
                                } else {
                                    food_feault_layout.setVisibility(View.GONE);
                                    food_feault.setVisibility(View.GONE);
                                    food_type_layout.setVisibility(View.GONE);
                                    food_type.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        if (product.getAttributeLists() != null) {
                            if (product.getAttributeLists().size() > 1) {
                                food_feault_layout.setVisibility(View.VISIBLE);
                                food_feault.setVisibility(View.VISIBLE);
                                food_type_layout.setVisibility(View.GONE);
                                food_type.setVisibility(View.GONE);
                            }
                        } else {

                            food_type_layout.setVisibility(View.GONE);
                            food_feault.setVisibility(View.GONE);
                            food_feault_layout.setVisibility(View.GONE);
                            food_type.setVisibility(View.GONE);

                        }
                    }
                }
            }
        });

        // Opening the detail page needs no signed-in user. Packages go to the package detail
        // screen and all other products to the dish detail screen, both with type "0".
        holder.head.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (product.getIsPackage().equals("1")) {
                    Intent frs = new Intent(context, PackageFoodDetailActivity.class);
                    frs.putExtra("foodid", product.getFoodid());
                    frs.putExtra("shopid", shopid);
                    frs.putExtra("type", "0");
                    activity.startActivity(frs);
                } else {
                    Intent frs = new Intent(context, FoodDetailActivity.class);
                    frs.putExtra("foodid", product.getFoodid());
                    frs.putExtra("shopid", shopid);
                    frs.putExtra("type", "0");
                    activity.startActivity(frs);
                }
            }
        });

        holder.shoppingNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Integer.parseInt(viewHolder.shoppingNum.getText().toString());
                }
            }
        });

        return convertView;
    }


    //更新购物城参数
    public void updateShoppingCar(ShopProduct product, String Attributeid, String Attributename, String sizeid, String sizename) {

        UpdateShoppingCarRequestionModel.SubmitOrderInfoBean submitOrderInfo = new UpdateShoppingCarRequestionModel.SubmitOrderInfoBean();
        submitOrderInfo.setFoodAttributeId(Attributeid);
        submitOrderInfo.setFoodAttributeName(Attributename);
        submitOrderInfo.setFoodTypeId(product.getTypeid());
        submitOrderInfo.setFoodTypeName(product.getType());
        submitOrderInfo.setGoodsCount(product.getNumber());
        submitOrderInfo.setGoodsId(product.getFoodid());
        // A general price that cannot be parsed as a number throws NumberFormatException before
        // any request is sent.
        submitOrderInfo.setGoodsPrice(Double.valueOf(product.getPriceGeneral()));
        submitOrderInfo.setGoodsSpecificationsId(sizeid);
        submitOrderInfo.setGoodsSpecificationsName(sizename);
        submitOrderInfo.setName(product.getShopName());
        submitOrderInfo.setType(1);
        submitOrderInfo.setGoodsUnit(product.getFoodUnitTitle());

        changeShoppingcar(4, submitOrderInfo, null);

    }


    //更新购物车
    public void changeShoppingcar(int actiontype, UpdateShoppingCarRequestionModel.SubmitOrderInfoBean submitOrderInfoBean1, List<UpdateShoppingCarRequestionModel.SubmitOrderDetailBean> submitOrderDetailBeans) {
        // Builds a new request on every call. It carries an empty timestamp, the adapter's token
        // and shop id, and userid as both operator and user.
        updateShoppingCarRequestionModel = new UpdateShoppingCarRequestionModel();
        updateShoppingCarRequestionModel.setActionType(actiontype);
        updateShoppingCarRequestionModel.setOperateUserId(userid);
        updateShoppingCarRequestionModel.setShopId(shopid);
        updateShoppingCarRequestionModel.setSubmitOrderDetail(submitOrderDetailBeans);
        updateShoppingCarRequestionModel.setSubmitOrderInfo(submitOrderInfoBean1);
        updateShoppingCarRequestionModel.setTimeStamp("");
        updateShoppingCarRequestionModel.setToken(token);

        updateShoppingCarRequestionModel.setUserId(userid);
        UpDateShoppingCar(updateShoppingCarRequestionModel);
    }

    /**
     * Runs the request through a ProgressSubscriber tied to the adapter's context; onNext receives
     * the server reply.
     */
    private void UpDateShoppingCar(UpdateShoppingCarRequestionModel model) {
        //结果回调接口
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // A reply whose text form is empty is ignored and leaves the count label as it
                // was.
                if (o.toString().length() == 0) return;

                UpDataShoppingCarInfo updata = (UpDataShoppingCarInfo) o;
                // On code 1 the message text becomes the panel count, except that "0" is shown as
                // "1"; for example, a message of "3" shows 3. Any other code resets the count to 1
                // and shows the message as a toast.
                if (updata.getCode() == 1) {
                    if (updata.getMessage().equals("0")) {
                        choose_number.setText("1");
                    } else {
                        choose_number.setText(updata.getMessage());
                    }
                } else {
                    choose_number.setText("1");
                    Toast.makeText(context, updata.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        //采用封装方法处理，结果返回到ProgressSubscriber中
        HttpManager1.getInstance().UpDateShoppingCar(
                new ProgressSubscriber<>(subscriberOnnextListener, context), model);
    }

    /**
     * Implemented by the screen that hosts the list; called only from the add button.
     */
    public interface HolderClickListener {
        void onHolderClick(Drawable drawableFilter, int[] location);
    }

    public void SetOnSetHolderClickListener(HolderClickListener pHolderClickListener) {
        mHolderClickListener = pHolderClickListener;
    }


    /**
     * 获取当前section的Header对象
     */
    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        // This local variable shadows the panel field of the same name, so inside this method
        // layout is the header view.
        LinearLayout layout = null;
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(R.layout.header_item, null);
        } else {
            layout = (LinearLayout) convertView;
        }
        // Turning off clicks on the header view itself.
        layout.setClickable(false);
        ((TextView) layout.findViewById(R.id.textItem)).setText(strings.get(section));
        // Logs the section's type name next to its index.
        Log.i("TAG", pruductCagests.get(section).getType() + "----------" + section);
        return layout;
    }


    /**
     * Caches one row's views. The field names do not always match their content; for example,
     * vip_price_layout shows the special price.
     */
    class ViewHolder {
        public TextView shoppingNum;
        public TextView name;
        public TextView prise;
        public LinearLayout increase;
        public LinearLayout reduce;
        public ImageView head;
        public TextView much, old, special_price, vip_price;
        public LinearLayout vip_price_layout, choose_size;
        public LinearLayout special_price_layout;

        public LinearLayout action;
        public TextView choose_detail;
    }


}
