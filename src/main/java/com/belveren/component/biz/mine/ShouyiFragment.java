/*
 * Fragment that shows one earnings list with a running total above it. The type argument picks
 * which presenter request is made (0 commission, 1 fee, 2 weekly fee, 3 monthly fee). The pos
 * argument picks which half of the response is shown: pos 1 uses the plain total and list, any
 * other value uses the un_ total and unlist. Every setter callback formats the chosen total to two
 * decimals, then hands the chosen list to hideAndShowEmptyView, which fills the adapter and
 * toggles the empty layout.
 */
package com.belveren.component.biz.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.paging.ShouyiAdapter;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.CommissionBean;
import com.belveren.module_base.bean.EarnBean;
import com.belveren.module_base.bean.FeeBean;
import com.belveren.module_base.bean.MonthFeeBean;
import com.belveren.module_base.bean.WeekFeeBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

import java.util.List;

/**
 * 收益
 */
public class ShouyiFragment extends BasePresenterFragment<MvpContract.ContributionPresenter> implements MvpContract.ContributionView {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mllEmpty;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    /**
     * Built in initViews with mType, so it relies on onAttach having read the arguments
     * beforehand.
     */
    private ShouyiAdapter mShouyiAdapter;
    private int mType;
    private int mPos;


    /**
     * Use this factory so type and pos travel in the arguments bundle and are read back in
     * onAttach.
     */
    public static ShouyiFragment getInstance(int type, int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("pos", pos);
        ShouyiFragment fragment = new ShouyiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_shouyi;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(me));
        mShouyiAdapter = new ShouyiAdapter(mType);
        mRecyclerView.setAdapter(mShouyiAdapter);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Without arguments both stay 0, which means commission data with its un_ total and
        // unlist.
        if (arguments != null) {
            mType = arguments.getInt("type");
            mPos = arguments.getInt("pos");
        }
    }

    @Override
    protected MvpContract.ContributionPresenter createPresenter() {
        return new MvpContract.ContributionPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
        // A type outside 0 to 3 triggers no request, so the list stays empty.
        switch (mType) {
            case 0:
                presenter.getCommission();
                break;
            case 1:
                presenter.getFee();
                break;
            case 2:
                presenter.getWeekFee();
                break;
            case 3:
                presenter.getMonthFee();
                break;
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("shouyi_list")) {
            loadData();
        }
    }

    @Override
    public void setCommission(CommissionBean commission) {
        // A chosen total of 12.5 is shown as "累计 + 12.50". A null total formats as the text null,
        // which hideAndShowEmptyView then replaces.
        mTvTotal.setText("累计 + " + (mPos == 1 ? String.format("%.2f", commission.commission) : String.format("%.2f", commission.un_commission)));
        hideAndShowEmptyView(mPos == 1 ? commission.list : commission.unlist);
    }

    @Override
    public void setFee(FeeBean fee) {
        // Same pattern as the commission callback, using the fee and un_fee totals.
        mTvTotal.setText("累计 + " + (mPos == 1 ? String.format("%.2f", fee.fee) : String.format("%.2f", fee.un_fee)));

        hideAndShowEmptyView(mPos == 1 ? fee.list : fee.unlist);
    }

    @Override
    public void setWeekFee(WeekFeeBean fee) {
        // The weekly callback reads fee_week or un_fee_week for the total.
        mTvTotal.setText("累计 + " + (mPos == 1 ? String.format("%.2f", fee.fee_week) : String.format("%.2f", fee.un_fee_week)));

        hideAndShowEmptyView(mPos == 1 ? fee.list : fee.unlist);
    }

    @Override
    public void setMonthFee(MonthFeeBean fee) {
        // The monthly callback reads fee_month or un_fee_month for the total.
        mTvTotal.setText("累计 + " + (mPos == 1 ? String.format("%.2f", fee.fee_month) : String.format("%.2f", fee.un_fee_month)));

        hideAndShowEmptyView(mPos == 1 ? fee.list : fee.unlist);
    }


    @Override
    public void buttonEnable() {

    }

    @Override
    public void buttonDisenable() {

    }

    @Override
    public void settleSuccess() {

    }

    /**
     * Must run after mTvTotal is set, because it inspects that text. The list must be non-null,
     * since its size is read.
     */
    private void hideAndShowEmptyView(List<EarnBean> list) {
        mShouyiAdapter.setData(list);
        // Catches the case where the chosen total was null and String.format produced the word
        // null, and shows 0.00 instead.
        if ("累计 + null".equals(mTvTotal.getText().toString())) {
            mTvTotal.setText("累计 + 0.00");
        }
        // An empty list shows the empty layout; any items hide it again.
        if (list.size() == 0) {
            mllEmpty.setVisibility(View.VISIBLE);
        } else {
            mllEmpty.setVisibility(View.GONE);

        }
    }
}
