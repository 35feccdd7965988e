/*
 * Review screen with a text box and live character count, a rating bar, and a three-column grid of
 * up to five pictures; submit opens the success screen. Tapping the add tile requests permission,
 * offers camera or gallery and opens the image picker, while tapping a picture opens a preview
 * where it can be deleted. Both screens return under REQUEST_IMG to onActivityResult, which
 * refreshes the adapter and asks the presenter to upload the adapter's image paths. Each uploaded
 * URL then comes back through setPicInfo into mUrls.
 */
package com.belveren.component.biz.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.LoginPath;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.adapter.ImgAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.hedgehog.ratingbar.RatingBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = LoginPath.EVALUATE)
public class EvaluateActivity extends BasePresenterActivity<MvpContract.EvaluatePresenter>
    implements MvpContract.EvaluateView, ImgAdapter.OnPicClickListener {

  /**
   * The picker and the preview share one request code, so a single branch in onActivityResult
   * handles both returns.
   */
  private static final int REQUEST_IMG = 100;
  RecyclerView mRecyclerView;
  EditText mEtContent;
  TextView mTvLimit;
  RatingBar mRatingBar;
  private ImgAdapter mAdapter;
  private List<String> mUrls;

  @Override protected void initViews(Bundle savedInstanceState) {
    setToolbar("评价");
    setFitSystem(true);

    // The 5 matches the limit passed to ImgAdapter below.
    ImagerPickerUtils.initImagePickerFeedback(5);

    // Shows 0 before any typing, because afterTextChanged runs only on edits.
    mTvLimit.setText(String.format(ResUtil.getString(R.string.edit_limit), 0));

    // Turning off horizontal scrolling and lifting the line cap makes the box wrap and grow rather
    // than scroll sideways.
    mEtContent.setHorizontallyScrolling(false);
    mEtContent.setMaxLines(Integer.MAX_VALUE);
    mEtContent.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        // The count is the character length after each edit, so typing five letters shows 5 in the
        // edit_limit format.
        int position = s.length();
        mTvLimit.setText(String.format(ResUtil.getString(R.string.edit_limit), position));
      }
    });

    CustomGridLayoutManager manager = new CustomGridLayoutManager(this, 3);
    mRecyclerView.setLayoutManager(manager);

    mAdapter = new ImgAdapter(this, 5);
    mRecyclerView.setAdapter(mAdapter);

    // Seeds the adapter with one empty ImageItem so the grid has an entry before any picture is
    // picked.
    List<ImageItem> dataList = new ArrayList<>();
    dataList.add(new ImageItem());
    mAdapter.setData(dataList);
  }

  @Override protected MvpContract.EvaluatePresenter createPresenter() {
    return new MvpContract.EvaluatePresenter();
  }

  /**
   * Submit only opens the success screen and closes this one.
   */
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_submit:
        RouterUtils.openEvaluateSuccess();
        finish();
        break;
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_evaluate;
  }

  /**
   * @param isAdd
   * @param position 从1开始
   */
  @Override public void onPicClick(boolean isAdd, int position) {
    if (isAdd) {
      // The choice dialog opens only after the permission request succeeds. The current images go
      // to the picker so it starts from the existing selection.
      PermissUtils.requestPermission(() ->
          DialogClass.showDialogPic((parent, itemView, itemPosition, itemId) -> {
            Intent intent = new Intent(me, ImageGridActivity.class);
            // Any other row leaves TAKE unset.
            switch (itemPosition) {
              case 0:// 打开相机
                intent.putExtra("TAKE", true);
                break;
              case 1:// 打开本地
                intent.putExtra("TAKE", false);
                break;
            }
            intent.putExtra("IMAGES", mAdapter.getCurrentImageList());
            startActivityForResult(intent, REQUEST_IMG);
          }, me));
    } else {
      // Preview indices start at 0, so tapping the second picture, position 2, opens the preview
      // at index 1.
      Intent intent = new Intent(this, ImagePreviewDelActivity.class);
      intent.putExtra("extra_image_items",
          mAdapter.getCurrentImageList());
      intent.putExtra("selected_image_position", position - 1); //设置当前速选中的图片对应的位置, 这样预览时, 将显示当前图片
      intent.putExtra("extra_from_items", true); //标识从选择界面进入大图预览界面
      startActivityForResult(intent, REQUEST_IMG);
    }
  }

  @Override public void onPicDelete() {

  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for other request codes are left to the superclass call above.
    if (requestCode == REQUEST_IMG) {
      ArrayList<ImageItem> imageList = null;
      // RESULT_CODE_ITEMS comes back from adding images and RESULT_CODE_BACK from the preview screen. Any other code keeps
      // the current list, but the upload below still runs.
      switch (resultCode) {
        case ImagePicker.RESULT_CODE_ITEMS:
          imageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");//添加图片返回
          break;
        case ImagePicker.RESULT_CODE_BACK:
          imageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");//预览图片返回
          break;
      }
      if (imageList != null) {
        mAdapter.setData(imageList);
      }

      // mUrls is replaced before each upload, so it holds only URLs from the latest upload of
      // whatever getImagePath returns.
      mUrls = new ArrayList<>();
      presenter.uploadImg(mAdapter.getImagePath());
    }
  }

  /**
   * URLs are appended in the order the presenter reports them.
   */
  @Override public void setPicInfo(String url) {
    mUrls.add(url);
  }
}
