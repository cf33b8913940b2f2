/*
 * Lets the user pick a receiving bank from a list loaded from the server, and returns that choice
 * to the calling screen. onCreate sets the title and starts the request through HttpManager1,
 * wrapped in a ProgressSubscriber. On a success code, the listener fills the grid with a
 * BankListAdapter, sizes the grid to its children and installs an item-click handler. Tapping a
 * bank puts its image URL, name and id into the result intent with result code 2, then finishes.
 * Any other code shows the server's message as a long toast.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.BankListAdapter;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model1.BankListModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseBankCardActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.bank_list)
    GridView bankList;
    BankListAdapter adapter;
    SubscriberOnnextListener subscriberOnnextListener;
    /**
     * On success this is replaced by the server's list. The item-click handler indexes into it by
     * grid position, so it must stay the same list the adapter was built from.
     */
    List<BankListModel.ListBean> bankListModels;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_bank_card);
        ButterKnife.bind(this);
        title.setText("选择收款银行");
        bankListModels = new ArrayList<>();
        GetBankType();
    }

    @OnClick({R.id.back_bt, R.id.search_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            // The search box is bound for clicks, but a click on it does nothing.
            case R.id.search_content:
                break;
        }
    }
    private void GetBankType() {

        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                BankListModel bankListModel = (BankListModel) o;
                // An empty string form of the response ends handling without touching the grid,
                // though dismiss has already run.
                if (o.toString().length()==0){
                    return;
                }
                // Code 1 counts as success; any other code only shows the message.
                if (bankListModel.getCode() == 1) {
                    bankListModels.clear();
                    // The reference is swapped for the server's list rather than filled, so the
                    // adapter below and the click handler both read the server's list.
                    bankListModels = bankListModel.getList();
                    adapter = new BankListAdapter(ChooseBankCardActivity.this, bankListModels);
                    bankList.setAdapter(adapter);
                    Util.setGridViewHeightBasedOnChildrens(bankList);
                    bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Return the chosen bank to the caller
                            Intent intent=new Intent();
                            Bundle bundle=new Bundle();
                            bundle.putString("pic",bankListModels.get(i).getImgUrl());
                            bundle.putString("titles",bankListModels.get(i).getName());
                            // The id is turned into a string so that all three extras are strings,
                            // and the caller has to read each one with getString.
                            bundle.putString("id",String.valueOf(bankListModels.get(i).getId()));
                            intent.putExtras(bundle);
                            // Result code 2, not RESULT_OK, is the value the calling activity must
                            // check for.
                            setResult(2,intent);
                            finish();
                        }
                    });
                }else{
                    Toast.makeText(ChooseBankCardActivity.this, bankListModel.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error, only dismiss runs: the grid stays empty and no message is shown.
                dismiss();
            }
        };
        HttpManager1.getInstance().GetBankType(new ProgressSubscriber(subscriberOnnextListener, ChooseBankCardActivity.this));
    }
}
