/*
 * Shows one dish with a quantity stepper and its prices multiplied by the chosen count. The intent
 * extras are read once in onCreate, and every change to number redraws all prices through
 * showPrice. Only the ok button sets a result, putting number under "number" with RESULT_OK.
 */
package com.telnoza.android.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;

import java.math.BigDecimal;

/**
 * 选择菜品规格和数量（ProductsFragment 内嵌选择框的独立版）。
 * 传入 "foodname"、"price"（单价），可选 "specialprice"、"vipprice"；
 * 点“确定”以 RESULT_OK 返回 "number"（所选份数），“取消”或关闭则不返回结果。
 */
public class ChooseStyleActivity extends BaseActivity {

    @BindView(R.id.food_name)
    TextView foodName;
    @BindView(R.id.delete1)
    LinearLayout delete1;
    @BindView(R.id.food_type)
    GridView foodType;
    @BindView(R.id.food_type_layout)
    LinearLayout foodTypeLayout;
    @BindView(R.id.food_feault)
    GridView foodFeault;
    @BindView(R.id.food_feault_layout)
    LinearLayout foodFeaultLayout;
    @BindView(R.id.choose_plus)
    LinearLayout choosePlus;
    @BindView(R.id.choose_number)
    TextView chooseNumber;
    @BindView(R.id.choose_add)
    LinearLayout chooseAdd;
    @BindView(R.id.choose_price)
    TextView choosePrice;
    @BindView(R.id.choose_oldprice)
    TextView chooseOldprice;
    @BindView(R.id.choose_special_price)
    TextView chooseSpecialPrice;
    @BindView(R.id.delete)
    Button delete;
    @BindView(R.id.ok)
    Button ok;

    /**
     * Prices stay as the strings taken from the intent and are parsed only inside mul. number
     * starts at 1.
     */
    String price = "", specialprice = "", vipprice = "";
    int number = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_style);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        foodName.setText(ChangeString.changedata(intent.getStringExtra("foodname")));
        price = ChangeString.changedata(intent.getStringExtra("price"));
        specialprice = ChangeString.changedata(intent.getStringExtra("specialprice"));
        vipprice = ChangeString.changedata(intent.getStringExtra("vipprice"));
        // 没有规格和属性数据时不显示这两栏
        foodTypeLayout.setVisibility(View.GONE);
        foodFeaultLayout.setVisibility(View.GONE);
        showPrice();
    }

    /**
     * 价格 = 单价 × 份数；特价、会员价为空、"-1" 或 "0.0" 时隐藏
     */
    private void showPrice() {
        chooseNumber.setText(String.valueOf(number));
        // For example, price "12.50" with number 2 shows ¥25.
        choosePrice.setText("¥" + mul(price, number));
        if (hasPrice(specialprice)) {
            chooseSpecialPrice.setText("特价¥" + mul(specialprice, number));
            chooseSpecialPrice.setVisibility(View.VISIBLE);
        } else {
            chooseSpecialPrice.setVisibility(View.GONE);
        }
        if (hasPrice(vipprice)) {
            chooseOldprice.setText("会员价¥" + mul(vipprice, number));
            chooseOldprice.setVisibility(View.VISIBLE);
        } else {
            chooseOldprice.setVisibility(View.GONE);
        }
    }

    private boolean hasPrice(String p) {
        // Only these exact strings count as having no price, so a value such as "0" or "0.00"
        // still shows its line.
        return !TextUtils.isEmpty(p) && !p.equals("-1") && !p.equals("0.0");
    }

    private String mul(String p, int count) {
        if (TextUtils.isEmpty(p)) {
            return "0";
        }
        // A non-empty, non-numeric string makes new BigDecimal throw NumberFormatException. For
        // example, "12.50" × 3 is 37.50, which stripTrailingZeros and toPlainString turn into
        // "37.5".
        return new BigDecimal(p).multiply(new BigDecimal(count)).stripTrailingZeros().toPlainString();
    }

    @OnClick({R.id.delete1, R.id.choose_plus, R.id.choose_add, R.id.delete, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete1:
            case R.id.delete:
                // Closes without calling setResult, so the caller receives the default canceled
                // result.
                finish();
                break;
            //减
            case R.id.choose_plus:
                // The count stops at 0, not 1, so ok can return a number of 0.
                if (number > 0) {
                    number--;
                }
                showPrice();
                break;
            //加
            case R.id.choose_add:
                // No upper limit is applied to the count.
                number++;
                showPrice();
                break;
            //加入购物车
            case R.id.ok:
                Intent data = new Intent();
                data.putExtra("number", number);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
