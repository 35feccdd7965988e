/*
 * Address form screen. initViews binds the inputs and wires the region picker, paste matching,
 * label adding and save to the presenter. It then loads the kept region list, the server's
 * regions, the labels and, when editing, the address. The presenter answers through the view
 * methods here, which fill the form. Province, city, district and label live in fields because
 * they come from the picker, the matcher or label taps rather than an input, and save reads them
 * from those fields.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.AutoAddressBean;
import com.belveren.module_base.bean.DistrictBean;
import com.belveren.module_base.bean.LabelBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds an address, or shows the one of "address_id" for editing: consignee, mobile, region (from
 * the region file, kept in region.json for when the server says it is up to date), detail,
 * label and default. A saved address posts "up_address" for the list to reload.
 */
@Route(path = LoginPath.ADDRESS_EDIT)
public class EditAddressActivity extends BasePresenterActivity<MvpContract.EditAddressPresenter>
        implements MvpContract.EditAddressView {
    private EditText etConsignee, etMobile, etAddress, etPaste, etLabel;
    private TextView tvRegion;
    private CheckBox cbDefault;
    private LinearLayout llLabels;
    /**
     * These start as "" rather than null, so save and tvRegion never see null; setRegion keeps it
     * that way.
     */
    private String province = "", city = "", district = "", label = "";
    /**
     * Empty until the kept file or the server supplies a list; until then the picker has no rows.
     */
    private List<DistrictBean> districts = new ArrayList<>();

    @Override
    protected MvpContract.EditAddressPresenter createPresenter() {
        return new MvpContract.EditAddressPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        etConsignee = findViewById(R.id.et_consignee);
        etMobile = findViewById(R.id.et_mobile);
        etAddress = findViewById(R.id.et_address);
        etPaste = findViewById(R.id.et_paste);
        etLabel = findViewById(R.id.et_label);
        tvRegion = findViewById(R.id.tv_region);
        cbDefault = findViewById(R.id.cb_default);
        llLabels = findViewById(R.id.ll_labels);
        String id = getIntent().getStringExtra("address_id");
        setToolbar(TextUtils.isEmpty(id) ? "新增收货地址" : "编辑收货地址");
        tvRegion.setOnClickListener(v -> pickRegion());
        findViewById(R.id.tv_match).setOnClickListener(v -> presenter.matchAddress(etPaste.getText().toString()));
        View add = findViewById(R.id.tv_add_label);
        add.setOnClickListener(v -> presenter.addLabel(etLabel.getText().toString().trim(), "1", etLabel, add));
        // A new address sends an empty id, and the default flag goes as "1" or "0".
        findViewById(R.id.tv_save).setOnClickListener(v -> presenter.addAddress(TextUtils.isEmpty(id) ? "" : id, etConsignee.getText().toString(),
                etMobile.getText().toString(), province, city, district, etAddress.getText().toString(), label,
                cbDefault.isChecked() ? "1" : "0"));
        // Read before getRegionJson is asked, so a kept list is already in districts whatever the
        // server answers.
        gutDistrictList();
        presenter.getRegionJson();
        presenter.getLabelList();
        // The stored address is fetched only in edit mode, and setAddress then fills the form.
        if (!TextUtils.isEmpty(id)) {
            presenter.getAddress(id);
        }
    }

    private File regionFile() {
        return new File(getFilesDir(), "region.json");
    }

    /** One wheel of every "province city district". */
    private void pickRegion() {
        List<String> items = new ArrayList<>();
        // Flattens the tree into one string per district, so the picker needs a single wheel. Only
        // o1, the index into this list, is used. For example, province P, city C and district D
        // give "P C D", which is split back into the three parts.
        for (DistrictBean p : districts)
            for (DistrictBean c : p.children)
                for (DistrictBean d : c.children) items.add(p.name + " " + c.name + " " + d.name);
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
            String[] r = items.get(o1).split(" ");
            setRegion(r[0], r[1], r[2]);
        }).build();
        picker.setPicker(items);
        picker.show();
    }

    private void setRegion(String p, String c, String d) {
        // Null parts from the matcher or the server become "", so the text shows only the parts
        // that are present.
        province = p == null ? "" : p;
        city = c == null ? "" : c;
        district = d == null ? "" : d;
        tvRegion.setText(province + city + district);
    }

    private void showLabel(String name) {
        TextView t = (TextView) getLayoutInflater().inflate(R.layout.item_address_label, llLabels, false);
        t.setText(name);
        t.setOnClickListener(v -> selectLabel(name));
        llLabels.addView(t);
    }

    /**
     * Recolours every label view: the one whose text equals name is highlighted and the rest are
     * reset. A name not on screen leaves all of them plain but still becomes the label that save
     * sends.
     */
    private void selectLabel(String name) {
        label = name;
        for (int i = 0; i < llLabels.getChildCount(); i++) {
            TextView t = (TextView) llLabels.getChildAt(i);
            boolean on = t.getText().toString().equals(name);
            t.setBackgroundColor(ResUtil.getColor(on ? R.color.themeColor : R.color.bg_color));
            t.setTextColor(ResUtil.getColor(on ? R.color.white : R.color.text_color222));
        }
    }

    @Override
    public void addLabelSuccess(String name) {
        // The new label is shown and selected at once, so save uses it without another tap.
        etLabel.setText("");
        showLabel(name);
        selectLabel(name);
    }

    @Override
    public void addSuccess() {
        EventUtil.post("up_address");
        finish();
    }

    /** The region list kept from the last download. */
    @Override
    public void gutDistrictList() {
        // Any failure, such as no file yet, leaves districts as it was.
        try {
            districts = new Gson().fromJson(new String(Files.readAllBytes(regionFile().toPath()), StandardCharsets.UTF_8),
                    new TypeToken<List<DistrictBean>>() {}.getType());
        } catch (Exception e) {
            // none kept yet
        }
    }

    @Override
    public void putDistrictList(List<DistrictBean> list) {
        districts = list;
        try {
            // Writing is best effort: if it fails, the list still serves this session but is not
            // kept for the next one.
            Files.write(regionFile().toPath(), new Gson().toJson(list).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void matchAddress(AutoAddressBean data) {
        // Consignee and mobile are kept when the match has none, but the address text and region
        // are always replaced.
        if (!TextUtils.isEmpty(data.consignee)) etConsignee.setText(data.consignee);
        if (!TextUtils.isEmpty(data.mobile)) etMobile.setText(data.mobile);
        etAddress.setText(data.address);
        setRegion(data.province, data.city, data.district);
    }

    @Override
    public void setAddress(AddressBean data) {
        etConsignee.setText(data.consignee);
        etMobile.setText(data.mobile);
        etAddress.setText(data.address);
        setRegion(data.province, data.city, data.district);
        // Only is_default 1 ticks the box.
        cbDefault.setChecked(data.is_default == 1);
        // The label views may not be on screen yet; label is still set, and setLabels highlights
        // it once they arrive.
        selectLabel(data.label);
    }

    @Override
    public void setLabels(List<LabelBean> data) {
        // Old views are cleared so a repeated answer does not duplicate labels; the current
        // selection is applied again afterwards.
        llLabels.removeAllViews();
        for (LabelBean l : data) showLabel(l.name);
        if (!TextUtils.isEmpty(label)) selectLabel(label);
    }
}
