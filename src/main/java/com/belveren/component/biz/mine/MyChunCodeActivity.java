/*
 * Runs two presenters side by side. The base list presenter pages the codes and performs merage,
 * while waitPresenter, attached and detached here by hand, fetches the count still waiting for
 * payment. Ticked ids live in checked, which the row binder both reads and writes. A successful
 * merge clears that list, reloads the list and fetches the count again.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.mvp.MvpContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's codes (the server's rows of "id" and "code", those of status 1, paged), with the
 * count still waiting for payment above; the ticked ones are merged, then both reload.
 */
@Route(path = LoginPath.MY_CHUN_CODE)
public class MyChunCodeActivity extends BaseListActivity<MvpContract.MyChunCodeListPresenter, Object>
        implements MvpContract.MyChunCodeListView, MvpContract.MyChunCodeView {
    /**
     * The base class does not manage this presenter, so initViews attaches it and onDestroy
     * detaches it before the activity goes.
     */
    private final MvpContract.MyChunCodePresenter waitPresenter = new MvpContract.MyChunCodePresenter();
    /**
     * Ids of ticked rows, as text. Rows are recycled, so each bind restores its tick from this
     * list.
     */
    private final List<String> checked = new ArrayList<>();

    @Override
    protected MvpContract.MyChunCodeListPresenter createPresenter() {
        return new MvpContract.MyChunCodeListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_chun_code;
    }

    @Override
    protected String getPageTitle() {
        return "我的抵价码";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        waitPresenter.attachView(this);
        // The ticked ids go out comma-joined in tick order: ticking 15 then 12 sends "15,12".
        findViewById(R.id.tv_merge).setOnClickListener(v -> presenter.merage(TextUtils.join(",", checked)));
        waitPresenter.getWaitPayChunCode();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new MapRowAdapter(R.layout.item_chun_code, (itemView, row) -> {
            // Gson reads numbers in untyped maps as Double, so id 12 prints as "12.0". Stripping
            // the trailing ".0" keeps it as "12", both for the contains check and for the join.
            String id = String.valueOf(row.get("id")).replaceAll("\\.0$", "");
            CheckBox c = (CheckBox) itemView;
            c.setText(String.valueOf(row.get("code")));
            c.setChecked(checked.contains(id));
            c.setOnClickListener(v -> {
                if (c.isChecked()) checked.add(id);
                else checked.remove(id);
            });
        });
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        presenter.getList(1, 1);
    }

    @Override
    public void waitPay(int count) {
        ((TextView) findViewById(R.id.tv_wait_pay)).setText("待支付：" + count);
    }

    @Override
    public void meageSuccess() {
        checked.clear();
        refresh();
        waitPresenter.getWaitPayChunCode();
    }

    @Override
    protected void onDestroy() {
        waitPresenter.detachView();
        super.onDestroy();
    }
}
