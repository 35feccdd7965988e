/*
 * Screen for attaching screenshots to a task and submitting them. The intent extra "listBean" is
 * parsed from JSON into mListBean, which supplies the header text, the image limit (getTotal) and
 * the type passed to presenter calls. The grid's list holds screenshots already on the server,
 * newly picked images, and an add tile (addImageBean, state 0) kept at the end while the list is
 * below the limit. Picked images are also tracked in mUrls. Commit uploads them, setPicInfo
 * gathers the returned URLs, and once every image has one, uploadUrl sends them and
 * onUploadUrlSuccess closes the screen.
 */
package com.belveren.component.biz.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.adapter.AddImageAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AddImageBean;
import com.belveren.module_base.bean.PicInfoBean;
import com.belveren.module_base.bean.PicListBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterPath.UPLOADTASKSCREENSHOT)
public class UploadTaskScreenshotActivity extends BasePresenterActivity implements MvpContract.PicInfoView, MvpContract.GetPicInfoView, MvpContract.UploadUrlView {

    /**
     * Request code used to match the image picker's result in onActivityResult.
     */
    private static final int REQUEST_IMG = 100;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.tv_commit)
    Button tv_commit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    PicListBean.ListBean mListBean;
    /**
     * Taken from addImageAdapter.getData() and edited in place, then shown by calling
     * notifyDataSetChanged.
     */
    List<AddImageBean> images;

    @BindView(R.id.iv_head1)
    ImageView iv_head1;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_total)
    TextView tv_total;

    AddImageAdapter addImageAdapter = new AddImageAdapter();
    /**
     * Add tile. States value 0 marks it as the tile that opens the picker, and it is appended or
     * removed depending on how many images are in the grid.
     */
    AddImageBean addImageBean;
    /**
     * Starts at 3 but is replaced by the task's total in initViews.
     */
    int mImageCount = 3;
    /**
     * Locally picked images (state 1) waiting to be uploaded on commit.
     */
    private List<AddImageBean> mUrls = new ArrayList<>();
    /**
     * Server URLs returned for each uploaded image, collected until their count matches mUrls.
     */
    private List<String> mImageUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_task_screenshot;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("上传任务截图");
        setFitSystem(true);


        images = addImageAdapter.getData();
        String listBean = getIntent().getStringExtra("listBean");
        // Gson returns null for a missing extra, so the extra must be present and valid or the
        // next line throws.
        mListBean = new Gson().fromJson(listBean, PicListBean.ListBean.class);
        GlideUtils.loadImage(iv_head1, mListBean.getPath());
        tv_des.setText(mListBean.getDes());
        tv_title.setText(mListBean.getTitle());
        tv_total.setText("完成" + mListBean.getCount() + "/" + mListBean.getTotal());
        toolbar.setBackground(null);

        // For example, a count of 3 with a total of 3 hides the commit button, because the task is
        // already complete.
        if (mListBean.getCount() >= mListBean.getTotal()) {
            tv_commit.setVisibility(View.GONE);
        }

        mImageCount = mListBean.getTotal();

        // Existing screenshots arrive asynchronously in onPicInfoSuccess, which replaces the
        // adapter data.
        presenter.getPicInfo(mListBean.getType());

        addImageBean = new AddImageBean("", R.drawable.btn_shangchuantupian, 0);

        recyclerView.setLayoutManager(new GridLayoutManager(me, 3));
        recyclerView.setAdapter(addImageAdapter);

        addImageAdapter.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener<AddImageBean>() {
            @Override
            public void onItemClicked(View view, AddImageBean addImageBean1, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // Removal goes by grid position, then by object from mUrls. Tiles loaded from
                    // the server are not in mUrls, so that second remove leaves it unchanged.
                    images.remove(position);
                    mUrls.remove(addImageBean1);
                    addImageAdapter.notifyDataSetChanged();
                    // The add tile comes back only when the grid is under the limit and the tile
                    // is not already present.
                    if (images.size() < mImageCount && !images.contains(addImageBean)) {
                        images.add(addImageBean);
                    }

                } else if (view.getId() == R.id.parentPanel) {
                    if (addImageBean1.states == 0) {
                        // The +1 accounts for the add tile counted in images. With a limit of 3,
                        // one picked image plus the add tile gives a size of 2, so 3 + 1 - 2 = 2
                        // more may be picked.
                        ImagerPickerUtils.initImagePickerFeedback(mImageCount + 1 - images.size());
                        PermissUtils.requestPermission(() ->
                                DialogClass.showDialogPic((dialog1, view1, which, in) -> {
                                    Intent intent = new Intent(me, ImageGridActivity.class);
                                    // Choice 0 asks the picker to take a photo and choice 1 not
                                    // to. Any other value adds no TAKE extra.
                                    switch (which) {
                                        case 0:
                                            intent.putExtra("TAKE", true);
                                            break;
                                        case 1:
                                            intent.putExtra("TAKE", false);
                                            break;
                                    }
                                    startActivityForResult(intent, REQUEST_IMG);
                                }, me));
                    }
                }
            }

        });


    }

    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                if (mUrls.isEmpty()) {
                    ToastUtils.show("没有添加图片");
                } else {
                    // Earlier results are cleared so the count check in setPicInfo starts from
                    // zero for this submission.
                    mImageUrls.clear();
                    List<String> strings = new ArrayList<>();

                    for (AddImageBean mUrl : mUrls) {
                        // url holds the local file path set from imageItem.path when the image was
                        // picked.
                        strings.add((String) mUrl.url);

                    }
                    presenter.uploadImg(strings);

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This local list shadows the field, so the grid list is reached through this.images
        // below.
        List<ImageItem> images = null;
        // Only the two picker result codes are handled; any other result leaves images null and
        // the grid untouched.
        if (requestCode == REQUEST_IMG) {
            // RESULT_CODE_ITEMS: picked items returned, RESULT_CODE_BACK: back from preview
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
            if (images != null) {
                // Removing the add tile first keeps new images ahead of it; it is appended again
                // afterwards if there is room.
                this.images.remove(addImageBean);

                for (ImageItem imageItem : images) {
                    // States value 1 marks a picked local image, which is also recorded in mUrls
                    // for upload.
                    AddImageBean addImageBean2 = new AddImageBean("4684", imageItem.path, 1);
                    mUrls.add(addImageBean2);
                    this.images.add(addImageBean2);
                }
                // With a limit of 3 and three images, no add tile is appended.
                if (this.images.size() < mImageCount) {
                    this.images.add(addImageBean);
                }
                addImageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPicInfoSuccess(PicInfoBean picInfoBean) {
        // Server tiles get state 2 when status_code is 0 and state 3 otherwise, with getStatus as
        // their label.
        List<PicInfoBean.ListBean> list = picInfoBean.getList();

        List<AddImageBean> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PicInfoBean.ListBean taskBean = list.get(i);
            AddImageBean addImageBean;
            if (taskBean.getStatus_code() == 0) {
                addImageBean = new AddImageBean(taskBean.getStatus(), taskBean.getPath(), 2);
            } else {
                addImageBean = new AddImageBean(taskBean.getStatus(), taskBean.getPath(), 3);
            }
            lists.add(addImageBean);
        }
        // As elsewhere, the add tile is appended only while the list is under the limit.
        if (lists.size() < mImageCount) {
            lists.add(this.addImageBean);
        }
        addImageAdapter.setData(lists, false);
    }

    @Override
    public void setPicInfo(String url) {
        // An empty URL is not counted, so the count cannot reach mUrls.size() for this submission
        // and uploadUrl is not called.
        if (!TextUtils.isEmpty(url)) {
            mImageUrls.add(url);

            // For example, with two picked images the second returned URL triggers uploadUrl with
            // both URLs and the task type.
            if (mImageUrls.size() == mUrls.size()) {
                presenter.uploadUrl(mImageUrls, mListBean.getType());
            }
        } else {
            ToastUtils.show("上传图片失败");
        }
    }

    @Override
    public void onUploadUrlSuccess() {
        ToastUtils.show("提交成功");
        // Closes the screen only after the URLs have been submitted.
        finish();
    }
}
