/*
 * Collects order remarks and returns them to the activity that started this one as "Diet", "Taste"
 * and "Introduction" result extras. Preferences arrive two ways. Tappable labels toggle an icon
 * and add or remove a word in TasteList or DietList. The radio groups set Taste or Diet to a
 * single word through onCheckedChanged. On save, a non-empty list overrides the matching radio
 * value, and the result is sent back before the activity finishes.
 */
package com.telnoza.android.ui.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One onCheckedChanged handles both radio groups, because their button ids are distinct.
 */
public class OrderRankActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.noties)
    TextView noties;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.rb_smallhot1)
    TextView rbSmallhot1;
    @BindView(R.id.rb_smallhot)
    RadioButton rbSmallhot;
    @BindView(R.id.rb_hot1)
    TextView rbHot1;
    @BindView(R.id.rb_hot)
    RadioButton rbHot;
    @BindView(R.id.rb_light1)
    TextView rbLight1;
    @BindView(R.id.rb_light)
    RadioButton rbLight;
    @BindView(R.id.rb_less_oil1)
    TextView rbLessOil1;
    @BindView(R.id.rb_less_oil)
    RadioButton rbLessOil;
    @BindView(R.id.rg_taste)
    RadioGroup rgTaste;
    @BindView(R.id.rb_aginomoto1)
    TextView rbAginomoto1;
    @BindView(R.id.rb_aginomoto)
    RadioButton rbAginomoto;
    @BindView(R.id.rb_coriander1)
    TextView rbCoriander1;
    @BindView(R.id.rb_coriander)
    RadioButton rbCoriander;
    @BindView(R.id.rb_scallion1)
    TextView rbScallion1;
    @BindView(R.id.rb_scallion)
    RadioButton rbScallion;
    @BindView(R.id.rb_ginger1)
    TextView rbGinger1;
    @BindView(R.id.rb_ginger)
    RadioButton rbGinger;
    @BindView(R.id.rg_diet)
    RadioGroup rgDiet;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.content)//备注
            EditText content;
    /**
     * These three strings are what save returns. They start empty, so saving with nothing chosen
     * returns empty strings.
     */
    String Introduction = "";
    String Diet = "";
    String Taste = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_rank);
        ButterKnife.bind(this);
        title.setText("订单备注");
        rgDiet.setOnCheckedChangeListener(this);
        rgTaste.setOnCheckedChangeListener(this);
        // These settings let the remark field wrap onto several lines, with the cursor starting at
        // the top.
        content.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);//文本多行
        content.setGravity(Gravity.TOP);//设置光标顶部显示
        content.setSingleLine(false);//取消单行
        content.setHorizontallyScrolling(false);

    }

    /**
     * Each flag records whether its label is shown as selected. It flips together with the list
     * add or remove, so the flag and list membership stay in step.
     */
    boolean Smallhot1Flag = false;
    boolean Hot1Flag = false;
    boolean Light1Flag = false;
    boolean LessOil1Flag = false;

    boolean Aginomoto1Flag = false;
    boolean Coriander1Flag = false;
    boolean Scallion1Flag = false;
    boolean Ginger1Flag = false;


    //口味、饮食偏好集合
    private List<String> DietList = new ArrayList<>();
    /**
     * The lists keep labels in tap order. The flags stop a word being added twice, so remove only
     * ever has one copy to take out.
     */
    private List<String> TasteList = new ArrayList<>();

    @OnClick({R.id.back_bt, R.id.save, R.id.rb_smallhot1, R.id.rb_hot1, R.id.rb_light1, R.id.rb_less_oil1,
            R.id.rb_aginomoto1, R.id.rb_coriander1, R.id.rb_scallion1, R.id.rb_ginger1})
    public void onViewClicked(View view) {
        // The remark text is read on every click, so on save it holds the field's current trimmed
        // text.
        Introduction = content.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_bt:
                // Finishing without setResult gives the caller RESULT_CANCELED and none of the
                // remark values.
                finish();
                break;
            case R.id.rb_smallhot1://微辣
                // For example, the first tap adds "微辣" and shows the rankon icon. A second tap
                // removes it and restores the rank icon.
                if (!Smallhot1Flag) {
                    setTextImage(R.drawable.rankon, rbSmallhot1);
                    TasteList.add("微辣");
                    Smallhot1Flag = true;
                } else {
                    setTextImage(R.drawable.rank, rbSmallhot1);
                    TasteList.remove("微辣");
                    Smallhot1Flag = false;
                }
                break;
            case R.id.rb_hot1:
                //辣
                if (!Hot1Flag) {
                    setTextImage(R.drawable.rankon, rbHot1);
                    TasteList.add("辣");
                    Hot1Flag = true;
                } else {
                    setTextImage(R.drawable.rank, rbHot1);
                    TasteList.remove("辣");
                    Hot1Flag = false;
                }
                break;
            case R.id.rb_light1://清淡
                if (!Light1Flag) {
                    setTextImage(R.drawable.rankon, rbLight1);
                    TasteList.add("清淡");
                    Light1Flag = true;
                } else {
                    setTextImage(R.drawable.rank, rbLight1);
                    TasteList.remove("清淡");
                    Light1Flag = false;
                }
                break;
            case R.id.rb_less_oil1://少油
                if (!LessOil1Flag) {
                    setTextImage(R.drawable.rankon, rbLessOil1);
                    TasteList.add("少油");
                    LessOil1Flag = true;
                } else {
                    setTextImage(R.drawable.rank, rbLessOil1);
                    TasteList.remove("少油");
                    LessOil1Flag = false;
                }
                break;

            case R.id.rb_aginomoto1://味精
                if (!Aginomoto1Flag) {
                    setTextImage(R.drawable.rankon, rbAginomoto1);
                    DietList.add("味精");
                    Aginomoto1Flag = true;
                } else {
                    setTextImage(R.drawable.rank, rbAginomoto1);
                    DietList.remove("味精");
                    Aginomoto1Flag = false;
                }
                break;
            case R.id.rb_coriander1://香菜
                if (!Coriander1Flag) {
                    setTextImage(R.drawable.rankon, rbCoriander1);
                    DietList.add("香菜");
                    Coriander1Flag = true;
                } else {
                    setTextImage(R.drawable.rank, rbCoriander1);
                    DietList.remove("香菜");
                    Coriander1Flag = false;
                }
                break;
            case R.id.rb_scallion1://葱
                if (!Scallion1Flag) {
                    setTextImage(R.drawable.rankon, rbScallion1);
                    DietList.add("葱");
                    Scallion1Flag = true;
                } else {
                    setTextImage(R.drawable.rank, rbScallion1);
                    DietList.remove("葱");
                    Scallion1Flag = false;
                }
                break;
            case R.id.rb_ginger1://姜
                if (!Ginger1Flag) {
                    setTextImage(R.drawable.rankon, rbGinger1);
                    DietList.add("姜");
                    Ginger1Flag = true;
                } else {
                    // The flag is reset before the icon and list changes here, which has the same
                    // effect as the order used in the other cases.
                    Ginger1Flag = false;
                    setTextImage(R.drawable.rank, rbGinger1);
                    DietList.remove("姜");
                }
                break;

            case R.id.save://保存
                // Joins in selection order, e.g. ["味精", "葱"] gives "味精,葱". An empty list leaves
                // Diet (and Taste) at its last value, which is either "" or a radio choice.
                if (TasteList.size() > 0) {
                    Taste = TextUtils.join(",", TasteList);
                }
                if (DietList.size() > 0) {
                    // Builds the same comma-separated string as the join above. The first entry
                    // replaces any radio value, and each later entry is appended after a comma.
                    for (int i = 0; i < DietList.size(); i++) {
                        if (i == 0) {
                            Diet = DietList.get(i);
                        } else {
                            Diet += "," + DietList.get(i);
                        }
                    }
                }
                // Reuses the launching intent as the result data. putExtras adds to it, so any
                // extras the caller put there come back too.
                Intent mIntent = getIntent();
                Bundle mBundle = new Bundle();
                mBundle.putString("Diet", Diet);
                mBundle.putString("Taste", Taste);
                mBundle.putString("Introduction", Introduction);
                mIntent.putExtras(mBundle);
                // The caller receives RESULT_OK with the three values in its activity-result
                // callback.
                setResult(RESULT_OK, mIntent);
                finish();
                break;
        }
    }

    /**
     * 设置text 左边的图片
     *
     * @param resourceId
     * @param view
     */
    private void setTextImage(int resourceId, TextView view) {
        Drawable mDrawable = getResources().getDrawable(resourceId);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size first.
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        view.setCompoundDrawables(mDrawable, null, null, null);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads the group's checked id rather than the callback argument. A taste button writes
        // only Taste and a diet button writes only Diet. If a group is cleared, no case matches
        // and the last value is kept.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_smallhot:
                Taste = "微辣";
                break;
            case R.id.rb_hot:
                Taste = "辣";
                break;
            case R.id.rb_light:
                Taste = "清淡";
                break;
            case R.id.rb_less_oil:
                Taste = "少油";
                break;
            case R.id.rb_aginomoto:
                Diet = "味精";
                break;
            case R.id.rb_coriander:
                Diet = "香菜";
                break;
            case R.id.rb_scallion:
                Diet = "葱";
                break;
            case R.id.rb_ginger:
                Diet = "姜";
                break;
        }
    }

}
