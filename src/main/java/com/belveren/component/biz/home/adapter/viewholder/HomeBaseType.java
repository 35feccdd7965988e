/*
 * Static helpers shared by the home-page view holders. They apply a block's vertical spacing, its
 * background color or image, an aspect-ratio height and item side margins, and they turn a jump
 * type plus a value into a RouterUtils call. Small integer codes choose the behaviour: margin type
 * 1 means top, 2 bottom and 3 both, while back type 0 means a color string and 1 an image URL.
 * setPandding grows a view's height by the spacing and then calls setMargins, so the padding sits
 * inside the added height and does not squeeze the content. None of the methods keep state.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.CanvasClipLine;
import com.cg.tvlive.widget.CanvasClipRela;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.utils.GlideUtils;

public class HomeBaseType {

    /**
     * 设置边距
     *
     * @param view
     * @param marginType
     * @param padding_size
     */
    public static void setMargins(View view, int marginType, int padding_size) {

        //上下 间距一样
        if (marginType == 3) {
            // Only one marginType branch can match, and any other value such as 0 leaves the
            // padding as it was. Every branch sets left and right padding to 0, which drops any
            // horizontal padding the view had.
            view.setPadding(0, padding_size, 0, padding_size);
        }

        //上
        if (marginType == 1) {
            view.setPadding(0, padding_size, 0, 0);
        }

        //下
        if (marginType == 2) {
            view.setPadding(0, 0, 0, padding_size);
        }


    }

    /**
     * 设置背景色或者图片（设置图片时，裁剪控件的填充色设为透明）
     *
     * @param view
     * @param backType 0 色值  1图片
     * @param content
     */
    public static void setBackImage(View view, int backType, String content) {


        // A color string that Color.parseColor rejects throws IllegalArgumentException. It is
        // caught and printed here, so the view keeps its old background.
        if (backType == 0) {
            try {
                // The clip widgets paint their own fill, so the color goes through setFillColor
                // and init() rather than the plain background; every other view gets
                // setBackgroundColor.
                if (view instanceof CanvasClipRela || view instanceof CanvasClipFrame || view instanceof CanvasClipLine) {

                    if (view instanceof CanvasClipRela) {
                        ((CanvasClipRela) view).setFillColor(Color.parseColor(content)).init();
                    } else if (view instanceof CanvasClipFrame) {
                        ((CanvasClipFrame) view).setFillColor(Color.parseColor(content)).init();
                    } else if (view instanceof CanvasClipLine) {
                        ((CanvasClipLine) view).setFillColor(Color.parseColor(content)).init();
                    }


                } else {
                    view.setBackgroundColor(Color.parseColor(content));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (backType == 1) {


            // Clip widgets get a fully transparent fill first, so the image that GlideUtils loads
            // as the background shows through the clip fill.
            if (view instanceof CanvasClipRela || view instanceof CanvasClipFrame || view instanceof CanvasClipLine) {
                if (view instanceof CanvasClipRela) {
                    ((CanvasClipRela) view).setFillColor(Color.parseColor("#00000000")).init();
                } else if (view instanceof CanvasClipFrame) {
                    ((CanvasClipFrame) view).setFillColor(Color.parseColor("#00000000")).init();
                } else if (view instanceof CanvasClipLine) {
                    ((CanvasClipLine) view).setFillColor(Color.parseColor("#00000000")).init();
                }
            }

            GlideUtils.loadBackImage(view, content);
        }
    }

    /**
     * Paints root with a color or an image. Once view has been measured, it sets root's layout
     * height to view's measured height. An empty content returns before the listener is
     * registered, so the height is not synced either.
     */
    public static void setBackImageForChildHeight(View root, View view, int backType, String content) {

        if (TextUtils.isEmpty(content)) {
            return;
        }

        // The pre-draw listener runs once: it removes itself first so later layout passes do not
        // keep resizing root. It returns false to cancel that frame, so the new height is applied
        // before anything is drawn.
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {

                        LogUtils.d("onPreDraw");


                        // 子布局测量完成后，让父布局高度与子布局一致


                        view.getViewTreeObserver().removeOnPreDrawListener(this);

                        int height = view.getMeasuredHeight();

                        ViewGroup.LayoutParams lp = root.getLayoutParams();
                        lp.height = height;
                        root.setLayoutParams(lp);
                        return false;
                    }
                });

        // A bad color string is silently ignored here. Back types other than 0 and 1 set no
        // background but still sync the height.
        if (backType == 0) {
            try {
                root.setBackgroundColor(Color.parseColor(content));
            } catch (Exception e) {

            }
        }
        if (backType == 1) {
            GlideUtils.loadBackImage(root, content);
        }
    }

    /**
     * Adds the spacing to the current layout height and then pads by the same amount, so the
     * content keeps its size. Example: height 200 px, marginType 3 and padding 20 give height 240
     * with 20 px of padding at top and bottom. It expects lp.height to be a fixed pixel size.
     */
    public static void setPandding(View viewPager, int marginType, int padding_size) {

        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();


        //上下 间距一样
        if (marginType == 3) {
            lp.height = lp.height + padding_size * 2;
        }

        //上
        if (marginType == 1) {
            lp.height = lp.height + padding_size;
        }

        //下
        if (marginType == 2) {
            lp.height = lp.height + padding_size;
        }

        viewPager.setLayoutParams(lp);

        setMargins(viewPager, marginType, padding_size);
    }

    /**
     * Gives every view the height that keeps an xpx by ypx design image in proportion when it is
     * drawn sx pt wide. Example: xpx 750, ypx 300 and pt2Px(sx) of 1080 give 300 * 1080 / 750 =
     * 432 px. The double division keeps the ratio from being truncated, and the cast truncates
     * only the final result.
     */
    public static void setHeight(int xpx, int ypx, float sx, View... views) {
        // 按原图宽高比换算高度
        int y = (int) (ypx * (AdaptScreenUtils.pt2Px(sx) / (double) xpx));
        for (View view : views) {
            ViewGroup.LayoutParams viewLp = view.getLayoutParams();
            viewLp.height = y;
            view.setLayoutParams(viewLp);
        }
    }

    /**
     * 设置item左右间距
     *
     * @param index
     * @param size
     */
    public static void setItemMargin(int index, int size, View view, int margin) {

        // The cast requires the parent to supply margin-capable params. Index 0 gets no left
        // margin and an index equal to size gets no right margin; every other index gets margin on
        // both sides.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        com.belveren.module_base.utils.LogUtils.d("3699shoplp", index + "/" + size);
        if (index == 0) {
            lp.leftMargin = 0;
            lp.rightMargin = margin;
        } else if (index == size) {
            lp.leftMargin = margin;
            lp.rightMargin = 0;
        } else {
            lp.leftMargin = margin;
            lp.rightMargin = margin;
        }
        view.setLayoutParams(lp);
    }

    /**
     * Maps a jump type to a screen: 1 zone list, 2 goods detail, 3 and 6 goods category, 4 and 5
     * web page, 7 flash-sale goods, 8 seckill zone web page, 9 flash-sale detail. Any other type
     * does nothing. Types 1, 3 and 6 parse jumpValue with Integer.valueOf, which throws
     * NumberFormatException for non-numeric text.
     */
    public static void router(int jumpType, String jumpValue, Object extra) {
        switch (jumpType) {
            case 1:
                // 1专区
                boolean isXk = extra == null || TextUtils.isEmpty(String.valueOf(extra));
                // A null extra, or one whose text is empty, passes 0 as the second id; otherwise
                // extra's text must parse as an integer. Example: extra 12 passes 12, and extra
                // null passes 0.
                RouterUtils.openSpecialListActivity(Integer.valueOf(jumpValue), isXk ? 0 : Integer.valueOf(String.valueOf(extra)));
                break;
            case 2:
                // 2商品
                RouterUtils.openGoodsDetail(jumpValue, 1);
                break;
            // String.valueOf on a null extra yields the text "null", not null, and the same holds
            // for types 6, 7 and 9.
            case 3:
                // 3商品分类
                RouterUtils.openGoodsType("", Integer.valueOf(jumpValue), String.valueOf(extra));
                break;
            case 4:
                RouterUtils.openH5Activity("", jumpValue);
                break;
            case 5:
                // 5h5
                RouterUtils.openH5Activity("", jumpValue);
                break;
            case 6:
                // 6分类
                RouterUtils.openGoodsType("", Integer.valueOf(jumpValue), String.valueOf(extra));
                break;
            case 7:
                // 7抢购商品
                RouterUtils.openFlashGoodsDetail(jumpValue, String.valueOf(extra));
                break;
            case 8:
                // 8抢购专区
                RouterUtils.openSeckillZoneWebActivity(jumpValue);
                break;
            case 9:
                // 9抢购分类
                RouterUtils.openFlashSaleDetail(jumpValue, String.valueOf(extra), -1);
                break;
            default:
                break;
        }
    }
}
