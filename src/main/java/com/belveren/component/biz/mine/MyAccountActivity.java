/*
 * Fills the account screen from three presenter calls. The account info is requested once when the
 * views are built, the record sum with the first page, and the records on every page load. Each
 * answer arrives through a MyAccountView callback that writes straight into the layout's text
 * views. The records go through a MapRowAdapter whose binder formats each row.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.AccountRecordSumBean;
import com.belveren.module_base.bean.UserAccountBean;
import com.belveren.module_base.mvp.MvpContract;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * My account: the balance and cashed-out total, the income and expense of the records, and the
 * records page by page (all bill types, from the start).
 */
@Route(path = LoginPath.MY_ACCOUNT)
public class MyAccountActivity extends BaseListActivity<MvpContract.MyAccountPresenter, Object>
        implements MvpContract.MyAccountView {

    /**
     * Both constants go unchanged to the record request and the sum request, so the list and its
     * totals cover the same records.
     */
    private static final String BEGIN_TIME = "";
    private static final int BILL_TYPE = 0;

    @Override
    protected MvpContract.MyAccountPresenter createPresenter() {
        return new MvpContract.MyAccountPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected String getPageTitle() {
        return "我的账户";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        presenter.getUserAccountInfo();
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        presenter.getUserAccountRecordInfo(BEGIN_TIME, BILL_TYPE);
        // Totals are fetched only with page 1, so loading further pages does not repeat that
        // request.
        if (page == 1) presenter.getAccountRecordSumInfo(BEGIN_TIME, BILL_TYPE);
    }

    @Override
    public void setUserAccountInfo(UserAccountBean data) {
        ((TextView) findViewById(R.id.tv_money)).setText(data.user_money);
        ((TextView) findViewById(R.id.tv_cash_out)).setText("已提现 " + data.cash_out_money);
    }

    @Override
    public void setAccountRecordSumInfo(AccountRecordSumBean data) {
        ((TextView) findViewById(R.id.tv_income)).setText("收入 " + data.income);
        ((TextView) findViewById(R.id.tv_expend)).setText("支出 " + data.expend);
    }

    /** The records arrive untyped (Gson maps): title, money, add_time in seconds. */
    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // Each row shows the title, the time as yyyy-MM-dd HH:mm, and the money with a forced sign
        // and two decimals, so 12.5 reads +12.50 and -3 reads -3.00.
        return new MapRowAdapter(R.layout.item_shouyi, (itemView, m) -> {
            // The value is cast to Number because Gson gives it as a Double. Seconds times 1000
            // gives the milliseconds Date expects, e.g. 60 s becomes 60000 ms.
            long time = ((Number) m.get("add_time")).longValue() * 1000;
            ((TextView) itemView.findViewById(R.id.tv_title)).setText(String.valueOf(m.get("title")));
            ((TextView) itemView.findViewById(R.id.tv_time)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time)));
            ((TextView) itemView.findViewById(R.id.tv_money)).setText(String.format(Locale.CHINA, "%+.2f", ((Number) m.get("money")).doubleValue()));
        });
    }
}
