/*
 * Shows the user's bound bank card, or an empty state when there is none, and uses one bottom
 * button either to unbind the card or to open the add-card screen. initViews asks the presenter
 * for the card list. The presenter answers through getCardListInfo, which stores the card, sets
 * bankType and restyles the bottom button. onViewClicked reads bankType to choose between opening
 * the add screen and confirming the unbind. When AddBankInfoActivity posts addSucess, the list is
 * requested again.
 */
package com.belveren.component.biz.personal;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.LoginPath;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.CardListBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = LoginPath.BINDING_BANK)
public class BindingBankActivity extends BasePresenterActivity<MvpContract.BindingBankPresenter> implements MvpContract.BindingBankView {

    TextView tvTemporarilyData;
    ImageView ivEmpty;
    TextView tvBottom;
    RelativeLayout rlBankBg;
    ImageView imgLogo;
    TextView tvBankName;
    TextView tvBankNumber;

    /**
     * Set by getCardListInfo and read by onViewClicked. Its default of 1 holds until the first
     * answer arrives.
     */
    private int bankType = 1;// 1:解绑定 2：添加银行卡
    /**
     * The latest card from the presenter; its id is what the unbind confirmation sends.
     */
    private CardListBean cardInfos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_bank;
    }

    @Override
    protected MvpContract.BindingBankPresenter createPresenter() {
        return new MvpContract.BindingBankPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("银行卡");
        setFitSystem(true);
        presenter.getCardList();
    }

    @Override
    public void getCardListInfo(CardListBean cardInfos) {
        this.cardInfos = cardInfos;
        // An id of 0 is treated as having no bound card.
        if (cardInfos.getId() == 0){
            tvTemporarilyData.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.VISIBLE);
            rlBankBg.setVisibility(View.GONE);

            bankType = 2;
            // Background and text colours are swapped between the two states, so the same view
            // looks like a filled add button or an outlined unbind button.
            tvBottom.setBackgroundColor(getResources().getColor(R.color.color_e84115));
            tvBottom.setText("添加银行卡");
            tvBottom.setTextColor(Color.WHITE);
        }else {
            tvTemporarilyData.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
            rlBankBg.setVisibility(View.VISIBLE);
            bankType = 1;
            tvBottom.setBackgroundColor(Color.WHITE);
            tvBottom.setText("解除绑定");
            tvBottom.setTextColor(getResources().getColor(R.color.color_e84115));
            setBankInfo(cardInfos);
        }
    }

    private void setBankInfo(CardListBean data) {
        tvBankName.setText(data.getBank_name());
        tvBankNumber.setText(addSpace(data.getAccount()));
    }

    /**
     * Appends a space after every fourth character. For example, 1234567890123456789 becomes "1234
     * 5678 9012 3456 789", and null becomes an empty string.
     */
    private String addSpace(String str) {
        if (str == null) {
            return "";
        }
        char[] arr = str.toCharArray();
        StringBuilder panDigit = new StringBuilder();
        for (int i = 0; i < arr.length; i++) {
            panDigit.append(arr[i]);
            if (i != 0 && (i + 1) % 4 == 0) {
                panDigit.append(" ");
            }
        }

        // trim removes the space appended after the last group when the length is a multiple of
        // four.
        return panDigit.toString().trim();
    }


    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_bottom) {
            if (bankType == 2) {
                RouterUtils.openAddBankInfo();
            } else if (bankType == 1){
                // The listener passed to DialogClass.ShowDialogBank unbinds the card id stored by
                // the latest getCardListInfo.
                DialogClass.ShowDialogBank(this,"提示","是否解除该银行卡绑定","取消","确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.unBindCardInfo(cardInfos.getId());
                    }
                });
            }
        }

    }

    /**
     * POSTING runs this on the thread that posted the event, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setModifyName(MessageEvent messageEvent) {
        if ("addSucess".equals(messageEvent.getMessage())) {
            presenter.getCardList();
        }
    }

}
