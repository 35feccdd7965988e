/*
 * Builds the app's shared dialogs as static helpers that take an activity plus callbacks and
 * either show the dialog or return it. Tip, photo-source and contact dialogs are AlertDialogs over
 * inflated layouts; share, poster and spec sheets are BottomDialogs kept in a one-element array so
 * their own click lambdas can dismiss them. The three spec-sheet entry points pad the caller's
 * chosen ids and names to one slot per spec and let specSheet fill the shared views. Their spec
 * rows send taps back through the pick methods, which check the item, match the chosen ids against
 * spec price keys and show the match through applyChoice.
 */
package com.belveren.component.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.paging.FlashSpeListAdapter;
import com.belveren.component.paging.SpeListAdapter;
import com.belveren.component.web.InviteFriendsActivity;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.bean.FlashSaleDetailsBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.interfaceutils.DialogContactInterface;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;
import com.belveren.module_base.utils.GlideUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * The app's shared dialogs: tips, photo source, the "more" menu, WeChat share sheets, the poster,
 * the contact card and the goods spec sheet.
 */
public class DialogClass {

    /**
     * A row of the "more" menu was picked: 0 = 首页, 1 = 我的足迹.
     */
    public interface OnMenuClickListener {
        /**
         * The position is the menu item id given in showMenu, not a list index.
         */
        void onItemClick(int position);
    }

    // ------------------------------------------------------------------ tips

    /**
     * Title, content and two buttons (tv_cancel, tv_enter). Either button closes the dialog and is
     * then handed to listener (may be null), which tells them apart by id.
     */
    public static void showDialogTip(Activity activity, String title, String content, String cancel, String enter, View.OnClickListener listener) {
        // Passing true lets the cancel button reach listener as well.
        showTip(activity, title, content, cancel, enter, listener, true);
    }

    /**
     * The same dialog, for confirming a bank card action: listener runs only for the enter button.
     */
    public static void ShowDialogBank(Activity activity, String title, String content, String cancel, String enter, View.OnClickListener listener) {
        // Passing false keeps listener off the cancel button, so a listener here never has to tell
        // the two buttons apart.
        showTip(activity, title, content, cancel, enter, listener, false);
    }

    private static void showTip(Activity activity, String title, String content, String cancel, String enter, View.OnClickListener listener, boolean notifyCancel) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tip, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvEnter = view.findViewById(R.id.tv_enter);
        tvCancel.setText(cancel);
        tvEnter.setText(enter);
        // The dialog is created before the buttons are wired because both click lambdas capture it
        // in order to dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        tvCancel.setOnClickListener(v -> {
            // Dismiss comes first, so the dialog is already closing when listener runs.
            dialog.dismiss();
            if (notifyCancel && listener != null) {
                listener.onClick(v);
            }
        });
        tvEnter.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        dialog.show();
    }

    // ------------------------------------------------------------------ photo source

    /**
     * "拍照" (position 0) or "从相册选择" (position 1); the picked row is handed to listener after
     * the dialog closes. "取消" only closes it.
     */
    public static void showDialogPic(AdapterView.OnItemClickListener listener, Activity activity) {
        // A plain ListView with the two fixed rows is the dialog's whole content; row positions 0
        // and 1 are what listener receives.
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"拍照", "从相册选择"}));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(listView)
                .setNegativeButton("取消", null)
                .create();
        // Set after create() because the lambda must dismiss the dialog; listener is called
        // unchecked, so it must not be null.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            listener.onItemClick(parent, view, position, id);
        });
        dialog.show();
    }

    // ------------------------------------------------------------------ menu

    /**
     * The "more" menu under anchor: 首页 (0) and 我的足迹 (1).
     */
    public static void showMenu(Activity activity, View anchor, OnMenuClickListener listener) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        // add(group, itemId, order, title): the item id doubles as the position reported to
        // listener, 0 for 首页 and 1 for 我的足迹.
        menu.getMenu().add(0, 0, 0, "首页");
        menu.getMenu().add(0, 1, 1, "我的足迹");
        menu.setOnMenuItemClickListener(item -> {
            listener.onItemClick(item.getItemId());
            // Returning true marks the click as handled.
            return true;
        });
        menu.show();
    }

    /**
     * A bottom sheet showing layoutRes, wired by viewListener once it is inflated. cancelOutside:
     * whether a touch outside closes it.
     */
    public static BottomDialog showBottomDialog(AppCompatActivity activity, int layoutRes, boolean cancelOutside, BottomDialog.ViewListener viewListener) {
        // The dialog returned by show() is handed back, so callers can keep it and dismiss it
        // later.
        return BottomDialog.create(activity.getSupportFragmentManager())
                .setLayoutRes(layoutRes)
                .setCancelOutside(cancelOutside)
                .setViewListener(viewListener)
                .show();
    }

    // ------------------------------------------------------------------ share

    /**
     * Goods/topic share: WeChat friends, moments, or copy the link.
     */
    public static void showShareDialog(AppCompatActivity activity, ShareInfoBean bean) {
        showShare(activity, bean, true, null);
    }

    /**
     * App share (mine, merchant entry): WeChat friends or moments.
     */
    public static void showShareDialog2(Activity activity, ShareInfoBean bean) {
        showShare(activity, bean, false, null);
    }

    /**
     * Invite share: WeChat friends, moments, or "生成海报", which calls listener.changeDialog().
     */
    public static void inviteFriendsShare(Activity activity, ShareInfoBean bean, InviteFriendsActivity.IChangeDialogListener listener) {
        showShare(activity, bean, false, listener);
    }

    private static void showShare(Activity activity, ShareInfoBean bean, boolean copyLink, InviteFriendsActivity.IChangeDialogListener posterListener) {
        // A one-element array lets the lambdas below reach the dialog, which does not exist yet
        // when they are written; holder[0] is assigned before any tap can run them.
        BottomDialog[] holder = new BottomDialog[1];
        // The cast requires activity to be a FragmentActivity; a plain Activity throws
        // ClassCastException here.
        holder[0] = BottomDialog.create(((FragmentActivity) activity).getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_share)
                .setViewListener(view -> {
                    View tvCopy = view.findViewById(R.id.tv_copy);
                    View tvPoster = view.findViewById(R.id.tv_poster);
                    // The copy row shows only for showShareDialog, and the poster row only when a
                    // poster listener was passed, as inviteFriendsShare does.
                    tvCopy.setVisibility(copyLink ? View.VISIBLE : View.GONE);
                    tvPoster.setVisibility(posterListener != null ? View.VISIBLE : View.GONE);
                    view.findViewById(R.id.tv_wx).setOnClickListener(v -> {
                        holder[0].dismiss();
                        shareWeb(activity, bean, SendMessageToWX.Req.WXSceneSession);
                    });
                    view.findViewById(R.id.tv_circle).setOnClickListener(v -> {
                        holder[0].dismiss();
                        shareWeb(activity, bean, SendMessageToWX.Req.WXSceneTimeline);
                    });
                    tvCopy.setOnClickListener(v -> {
                        holder[0].dismiss();
                        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // A null bean copies an empty string rather than failing.
                        cm.setPrimaryClip(ClipData.newPlainText("share", bean == null ? "" : bean.url));
                        ToastUtils.show("链接已复制");
                    });
                    tvPoster.setOnClickListener(v -> {
                        holder[0].dismiss();
                        // Reachable only when posterListener is non-null, since the row is GONE
                        // otherwise.
                        posterListener.changeDialog();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> holder[0].dismiss());
                })
                .show();
    }

    /**
     * Sends the link page to WeChat in scene; without WeChat on the device it only says so.
     */
    private static void shareWeb(Activity activity, ShareInfoBean bean, int scene) {
        // Without a bean there is no app id or url, so nothing is sent and no message is shown.
        if (bean == null) {
            return;
        }
        // The WeChat API object is created from the bean's app id on each share rather than kept.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, bean.appid, false);
        // Without the WeChat app installed the user sees the wechat_no_avilible string and nothing
        // is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(activity.getString(R.string.wechat_no_avilible));
            return;
        }
        api.registerApp(bean.appid);
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = bean.url;
        WXMediaMessage msg = new WXMediaMessage(page);
        // Title and description come from the bean's title and share_text; the link is its url.
        msg.title = bean.title;
        msg.description = bean.share_text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond suffix gives each request its own transaction string.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // scene picks the destination: WXSceneSession for a chat, WXSceneTimeline for moments, as
        // passed by the two share rows.
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * The poster sheet (not shown yet: the caller shows it): the poster image at path and "保存图片",
     * which calls listener.changeDialog().
     */
    public static BottomDialog inviteFriendsSharePoster(Activity activity, ShareInfoBean bean, String path, InviteFriendsActivity.IChangeDialogListener listener) {
        // Unlike showShare, this sheet is not shown here; holder[0] is still filled before return,
        // so the buttons can dismiss it once the caller shows it.
        BottomDialog[] holder = new BottomDialog[1];
        holder[0] = BottomDialog.create(((FragmentActivity) activity).getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_poster)
                .setViewListener(view -> {
                    ImageView ivPoster = view.findViewById(R.id.iv_poster);
                    // With a null path the image view keeps whatever the layout gives it.
                    if (path != null) {
                        GlideUtils.loadImage(ivPoster, path);
                    }
                    ((TextView) view.findViewById(R.id.tv_title)).setText(bean == null ? "" : bean.title);
                    view.findViewById(R.id.tv_save).setOnClickListener(v -> {
                        holder[0].dismiss();
                        listener.changeDialog();
                    });
                    // Cancel only closes the sheet; listener is not told.
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> holder[0].dismiss());
                });
        return holder[0];
    }

    // ------------------------------------------------------------------ contact

    /**
     * The service contact card: phone, WeChat and hours. "拨打电话" hands the number to
     * contactInterface.call, "保存图片" the card drawn as a Bitmap to contactInterface.save.
     */
    public static void showDialogContact(Activity activity, ContactInfoBean bean, DialogContactInterface contactInterface) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_contact, null);
        // ll_layout is the card area that 保存图片 draws into the bitmap, not the whole dialog view.
        View card = view.findViewById(R.id.ll_layout);
        ((TextView) view.findViewById(R.id.tv_phone)).setText("客服电话：" + bean.getMobile());
        ((TextView) view.findViewById(R.id.tv_wx)).setText("客服微信：" + bean.getWechat());
        ((TextView) view.findViewById(R.id.tv_time)).setText("服务时间：" + bean.getWork_time());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.tv_call).setOnClickListener(v -> {
            dialog.dismiss();
            // bean must not be null; the number handed to call is the same getMobile value shown
            // on the card.
            contactInterface.call(bean.getMobile());
        });
        view.findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Math.max(1, ...) keeps the bitmap at least 1x1, since createBitmap throws on a zero
            // width or height, e.g. before the card has been laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, card.getWidth()), Math.max(1, card.getHeight()), Bitmap.Config.ARGB_8888);
            // The card is drawn before dismiss, while it is still attached and sized.
            card.draw(new Canvas(bitmap));
            dialog.dismiss();
            contactInterface.save(bitmap);
        });
        // The close icon only dismisses; neither call nor save is reported.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // ------------------------------------------------------------------ goods spec

    /**
     * Splits a spec key ("12_15", the chosen item id of each spec joined by "_") into its ids.
     */
    public static List<String> convertIDList(String key) {
        // A null or empty key gives an empty list; otherwise "12_15" gives ["12", "15"], and "12_"
        // gives ["12"] because split drops trailing empty parts.
        List<String> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(key)) {
            ids.addAll(Arrays.asList(key.split("_")));
        }
        return ids;
    }

    /**
     * Spec sheet of a flash-sale (group buying) goods: shows the current choice (price, spec text,
     * stock, item ids and names, item id, limit, spread price) and the count; picking a spec item
     * reports through dialogInterface.selectSpec, the buttons through addCar / buyNow.
     */
    public static void showDialogSale(AppCompatActivity activity, FlashSaleDetailsBean bean, String price, String spec, int store,
                                      List<String> idList, List<String> itemList, int count, String itemId, int limitNum,
                                      DialogSpecInterface dialogInterface, String spreadPrice) {
        // The flash-sale sheet passes true so limitNum is displayed.
        showSaleSpec(activity, bean, price, spec, store, idList, itemList, count, itemId, limitNum, spreadPrice, dialogInterface, true);
    }

    /**
     * The same sheet for a welfare goods: no purchase limit is shown.
     */
    public static void showDialogLazy(AppCompatActivity activity, FlashSaleDetailsBean bean, String price, String spec, int store,
                                      List<String> idList, List<String> itemList, int count, String itemId, String spreadPrice,
                                      DialogSpecInterface dialogInterface) {
        // A limit of 0 together with showLimit false hides the limit line.
        showSaleSpec(activity, bean, price, spec, store, idList, itemList, count, itemId, 0, spreadPrice, dialogInterface, false);
    }

    private static void showSaleSpec(AppCompatActivity activity, FlashSaleDetailsBean bean, String price, String spec, int store,
                                     List<String> idList, List<String> itemList, int count, String itemId, int limitNum, String spreadPrice,
                                     DialogSpecInterface dialogInterface, boolean showLimit) {
        // A missing spec_attr counts as no specs, so the sheet gets no rows and the padded lists
        // are empty.
        List<GoodsDetailBean.SpecAttrBean> attrs = bean.getSpec_attr() == null ? new ArrayList<>() : bean.getSpec_attr();
        // One slot per spec, e.g. idList ["12"] with 2 specs gives ["12", null]; the null marks a
        // spec still unchosen, which pickItem checks before any price lookup.
        List<String> ids = padded(idList, attrs.size());
        List<String> names = padded(itemList, attrs.size());
        // The first gallery image stands for the goods; with none, no image is loaded.
        String image = bean.getImages() == null || bean.getImages().isEmpty() ? null : bean.getImages().get(0);
        // Sold out only when stock is 0 and the goods has spec prices; a goods without spec prices
        // still reads 立即购买 at zero stock.
        boolean soldOut = store == 0 && bean.getSpec_price() != null && !bean.getSpec_price().isEmpty();
        // A null price falls back to the bean's own price.
        specSheet(activity, image, price == null ? bean.price : price, spec, store, spreadPrice, showLimit ? limitNum : 0,
                count, itemId, soldOut, dialogInterface, (s, callback) -> {
                    // show_store 1 hides the stock line for this goods.
                    s.tvStore.setVisibility(bean.show_store == 1 ? View.GONE : View.VISIBLE);
                    // The loop below fills rows after the listener is made, and the listener keeps
                    // the same list, so by the time a tap arrives every row adapter is in it, in
                    // spec order.
                    List<SpeListAdapter> rows = new ArrayList<>();
                    // The listener gets the padded lists and this sheet's views, so each pick
                    // writes into those lists and updates this sheet.
                    GoodsSpecSaleItemClickListener listener = new GoodsSpecSaleItemClickListener(ids, names, rows, s.ivImg, bean, s.tvPrice, s.tvSpe,
                            s.etNum, callback, s.ivJia, s.ivJian, activity, s.flAdd, s.flBuy, s.tvStore, s.tvSpread, s.tvLimit, s.tvBuy);
                    for (GoodsDetailBean.SpecAttrBean attr : attrs) {
                        // Each spec gets its own SpeListAdapter, all sharing one listener, so a
                        // tap in any row reaches the same pick logic and rowOf finds its spec.
                        rows.add(addSpecRow(activity, s.llSpe, attr.name, new SpeListAdapter(listener), attr.getSpec_item()));
                    }
                });
    }

    /**
     * Spec sheet of a plain goods: shows the current choice (price, spec text, stock, item ids and
     * names, item id) and the count; picking a spec item reports through dialogInterface.selectSpec,
     * the buttons through addCar / buyNow.
     */
    public static void GoodsSpec(AppCompatActivity activity, GoodsDetailBean bean, String price, String spec, int store,
                                 List<String> idList, List<String> itemList, int count, String itemId, DialogSpecInterface dialogInterface) {
        List<GoodsDetailBean.SpecAttrBean> attrs = bean.getSpec_attr() == null ? new ArrayList<>() : bean.getSpec_attr();
        List<String> ids = padded(idList, attrs.size());
        List<String> names = padded(itemList, attrs.size());
        String image = bean.getImages() == null || bean.getImages().isEmpty() ? null : bean.getImages().get(0);
        boolean soldOut = store == 0 && bean.getSpec_price() != null && !bean.getSpec_price().isEmpty();
        // Plain goods take their spread price and purchase limit from the bean rather than from
        // the caller; a null price falls back to shop_price.
        specSheet(activity, image, price == null ? bean.shop_price : price, spec, store, bean.getSpread_price(), bean.getGoodsLimit(),
                count, itemId, soldOut, dialogInterface, (s, callback) -> {
                    List<SpeListAdapter> rows = new ArrayList<>();
                    // Unlike the sale sheet, this listener gets no buy label, and its pick does
                    // not hide the keyboard.
                    GoodsSpecItemClickListener listener = new GoodsSpecItemClickListener(ids, names, s.etNum, rows, s.ivImg, bean, s.tvPrice,
                            s.flAdd, s.flBuy, s.tvSpe, s.tvStore, s.tvSpread, s.ivJian, callback, s.ivJia, s.tvLimit);
                    for (GoodsDetailBean.SpecAttrBean attr : attrs) {
                        rows.add(addSpecRow(activity, s.llSpe, attr.name, new SpeListAdapter(listener), attr.getSpec_item()));
                    }
                });
    }

    /**
     * The same sheet for a flash (seckill) goods, with its purchase limit.
     */
    public static void FlashGoodsSpec(AppCompatActivity activity, FlashGoodsDetailsBean bean, String price, String spec, int store,
                                      List<String> idList, List<String> itemList, int count, String itemId, DialogSpecInterface dialogInterface) {
        List<FlashGoodsDetailsBean.SpecAttr> attrs = bean.spec_attr == null ? new ArrayList<>() : bean.spec_attr;
        List<String> ids = padded(idList, attrs.size());
        List<String> names = padded(itemList, attrs.size());
        // Falls back to original_img when there is no gallery, where the other two sheets load no
        // image.
        String image = bean.images == null || bean.images.isEmpty() ? bean.original_img : bean.images.get(0);
        boolean soldOut = store == 0 && bean.spec_price != null && !bean.spec_price.isEmpty();
        // buy_limit feeds the limit line, so a positive value shows 限购 with that count.
        specSheet(activity, image, price == null ? bean.price : price, spec, store, bean.spread_price, bean.buy_limit,
                count, itemId, soldOut, dialogInterface, (s, callback) -> {
                    // Flash goods use their own bean types, hence FlashSpeListAdapter rows and a
                    // separate listener class.
                    List<FlashSpeListAdapter> rows = new ArrayList<>();
                    FlashGoodsSpecItemClickListener listener = new FlashGoodsSpecItemClickListener(ids, names, s.etNum, rows, s.ivImg, bean, s.tvPrice,
                            s.tvSpe, s.tvStore, s.tvSpread, s.tvLimit, s.flBuy, s.ivJian, callback, s.ivJia, s.tvBuy);
                    for (FlashGoodsDetailsBean.SpecAttr attr : attrs) {
                        rows.add(addSpecRow(activity, s.llSpe, attr.name, new FlashSpeListAdapter(listener), attr.spec_item));
                    }
                });
    }

    /** The views of dialog_goods_spec. */
    private static final class Sheet {
        final ImageView ivImg, ivJia, ivJian;
        final TextView tvPrice, tvSpe, tvStore, tvSpread, tvLimit, tvBuy;
        final EditText etNum;
        final FrameLayout flAdd, flBuy;
        final LinearLayout llSpe;

        /**
         * Views are looked up once per inflated sheet and then shared by specSheet, the spec rows
         * and the count listener.
         */
        Sheet(View view) {
            ivImg = view.findViewById(R.id.iv_img);
            ivJia = view.findViewById(R.id.iv_jia);
            ivJian = view.findViewById(R.id.iv_jian);
            tvPrice = view.findViewById(R.id.tv_price);
            tvSpe = view.findViewById(R.id.tv_spe);
            // The stock text lives in tv_num.
            tvStore = view.findViewById(R.id.tv_num);
            tvSpread = view.findViewById(R.id.tv_spread);
            tvLimit = view.findViewById(R.id.tv_limit);
            tvBuy = view.findViewById(R.id.tv_buy);
            etNum = view.findViewById(R.id.et_num);
            flAdd = view.findViewById(R.id.fl_add);
            flBuy = view.findViewById(R.id.fl_buy);
            llSpe = view.findViewById(R.id.ll_spe);
        }
    }

    /** Adds the spec rows to the sheet (and what else is the goods' own); their items report through callback. */
    private interface SpecRows {
        /**
         * Called once per sheet from the view listener, after the shared views are filled and
         * before the count and button listeners are set.
         */
        void add(Sheet sheet, DialogSpecInterface callback);
    }

    /**
     * Shows dialog_goods_spec with the current choice and count, lets specRows add the spec rows
     * and wires the count and the buttons; the buttons send the item last chosen in the sheet.
     */
    private static void specSheet(AppCompatActivity activity, String image, String price, String spec, int store, String spread, int limit,
                                  int count, String itemId, boolean soldOut, DialogSpecInterface dialogInterface, SpecRows specRows) {
        // Holds the item id the buttons will send: it starts as the caller's itemId and is
        // replaced each time a complete spec choice is reported.
        String[] chosenItem = {itemId};
        // Wraps dialogInterface so selectSpec can record the item first; num, addCar and buyNow
        // pass straight through.
        DialogSpecInterface callback = new DialogSpecInterface() {
            @Override
            public void selectSpec(String p, String s, int st, List<String> idL, List<String> itemL, String item, String spr, int lim) {
                // Recording before forwarding makes a later add-to-cart or buy send the latest
                // choice's item, not the one the sheet opened with.
                chosenItem[0] = item;
                dialogInterface.selectSpec(p, s, st, idL, itemL, item, spr, lim);
            }

            @Override
            public void num(int num) {
                dialogInterface.num(num);
            }

            @Override
            public void addCar(int num, String item_id) {
                dialogInterface.addCar(num, item_id);
            }

            @Override
            public void buyNow(int num, String item_id) {
                dialogInterface.buyNow(num, item_id);
            }
        };
        BottomDialog[] holder = new BottomDialog[1];
        // true lets a touch outside close the sheet.
        holder[0] = showBottomDialog(activity, R.layout.dialog_goods_spec, true, view -> {
            Sheet s = new Sheet(view);
            if (!TextUtils.isEmpty(image)) {
                GlideUtils.loadImage(s.ivImg, image);
            }
            s.tvPrice.setText("¥" + price);
            // With no spec text the sheet prompts 请选择规格; otherwise it shows the choice after 已选：.
            s.tvSpe.setText(TextUtils.isEmpty(spec) ? "请选择规格" : "已选：" + spec);
            // Shows the caller's stock, e.g. 库存12件 for 12.
            s.tvStore.setText("库存" + store + "件");
            s.tvSpread.setText(spread);
            showLimit(s.tvLimit, limit);
            // A count of 0 or less opens at 1.
            s.etNum.setText(String.valueOf(Math.max(1, count)));
            // The opening label comes from soldOut; applyChoice updates it when a later pick
            // changes the stock.
            s.tvBuy.setText(soldOut ? "已售罄" : "立即购买");
            specRows.add(s, callback);
            // One listener serves the plus, minus and tv_ok buttons; changeSpecCount tells them
            // apart by the clicked view.
            DialogSpecConfirmClickListener numListener = new DialogSpecConfirmClickListener(s.ivJia, activity, s.ivJian, s.etNum, callback);
            s.ivJia.setOnClickListener(numListener);
            s.ivJian.setOnClickListener(numListener);
            view.findViewById(R.id.tv_ok).setOnClickListener(numListener);
            view.findViewById(R.id.iv_close).setOnClickListener(v -> holder[0].dismiss());
            s.flAdd.setOnClickListener(v -> {
                // Both buttons close the sheet first and then report the count and chosenItem[0].
                holder[0].dismiss();
                // readNum turns an empty or non-number count into 1 before it is sent.
                callback.addCar(readNum(s.etNum), chosenItem[0]);
            });
            s.flBuy.setOnClickListener(v -> {
                holder[0].dismiss();
                callback.buyNow(readNum(s.etNum), chosenItem[0]);
            });
        });
    }

    /**
     * Spec item picked in the flash-sale spec sheet (GoodsSpecSaleItemClickListener): item is the
     * picked value, pos its place in its spec's row. Marks it, redraws the spec's row and, once
     * every spec has a value, shows that combination's price, stock and limit and reports it.
     */
    public static void pickSaleSpecItem(List idList, List itemList, List rows, ImageView ivImg, FlashSaleDetailsBean bean,
                                                TextView tvPrice, TextView tvSpe, EditText etNum, DialogSpecInterface dialogInterface,
                                                ImageView ivJia, ImageView ivJian, AppCompatActivity activity, FrameLayout flAdd,
                                                FrameLayout flBuy, TextView tvStore, TextView tvSpread, TextView tvLimit, TextView tvBuy,
                                                int pos, GoodsDetailBean.SpecAttrBean.SpecItemBean item) {
        // Hides the keyboard so a count being typed does not stay open over the sheet.
        KeyboardUtils.hideSoftInput(activity);
        // pos, the place within the row, is not used; the spec index comes from rowOf.
        int spec = rowOf(rows, item);
        // Only values of the tapped spec change their check; the other specs keep theirs.
        markItem(bean.getSpec_attr().get(spec).getSpec_item(), item);
        GoodsDetailBean.SpecPriceBean priceBean = findGoodsPrice(bean.getSpec_price(), pickItem(idList, itemList, rows, spec, item.getId(), item.getItem()));
        // No price comes back while a spec is still unchosen or when no spec_price key matches the
        // chosen ids; the sheet then shows only the new check.
        if (priceBean == null) {
            return;
        }
        applyChoice(idList, itemList, tvPrice, tvSpe, etNum, ivJia, ivJian, flBuy, tvStore, tvSpread, tvLimit, tvBuy, dialogInterface,
                priceBean.price, priceBean.key_name, priceBean.store_count, priceBean.item_id, bean.getSpread_price(), priceBean.limit_num);
    }

    /**
     * Spec item picked in the goods spec sheet (GoodsSpecItemClickListener); as above, for a plain
     * goods.
     */
    public static void pickGoodsSpecItem(List idList, List itemList, EditText etNum, List rows, ImageView ivImg, GoodsDetailBean bean,
                                           TextView tvPrice, FrameLayout flAdd, FrameLayout flBuy, TextView tvSpe, TextView tvStore,
                                           TextView tvSpread, ImageView ivJian, DialogSpecInterface dialogInterface, ImageView ivJia,
                                           TextView tvLimit, int pos, GoodsDetailBean.SpecAttrBean.SpecItemBean item) {
        int spec = rowOf(rows, item);
        markItem(bean.getSpec_attr().get(spec).getSpec_item(), item);
        GoodsDetailBean.SpecPriceBean priceBean = findGoodsPrice(bean.getSpec_price(), pickItem(idList, itemList, rows, spec, item.getId(), item.getItem()));
        if (priceBean == null) {
            return;
        }
        // The plain goods sheet passes no buy label, so applyChoice leaves that text as it is.
        applyChoice(idList, itemList, tvPrice, tvSpe, etNum, ivJia, ivJian, flBuy, tvStore, tvSpread, tvLimit, null, dialogInterface,
                priceBean.price, priceBean.key_name, priceBean.store_count, priceBean.item_id, bean.getSpread_price(), priceBean.limit_num);
    }

    /**
     * Spec item picked in the flash goods spec sheet (FlashGoodsSpecItemClickListener); as above,
     * with the spec's own image and spread price.
     */
    public static void pickFlashGoodsSpecItem(List idList, List itemList, EditText etNum, List rows, ImageView ivImg,
                                                FlashGoodsDetailsBean bean, TextView tvPrice, TextView tvSpe, TextView tvStore,
                                                TextView tvSpread, TextView tvLimit, FrameLayout flBuy, ImageView ivJian,
                                                DialogSpecInterface dialogInterface, ImageView ivJia, TextView tvBuy, int pos,
                                                FlashGoodsDetailsBean.SpecAttr.SpecItem item) {
        int spec = rowOf(rows, item);
        // Flash items are compared by identity, so exactly the tapped instance becomes checked in
        // its spec.
        for (FlashGoodsDetailsBean.SpecAttr.SpecItem other : bean.spec_attr.get(spec).spec_item) {
            other.check = other == item;
        }
        HashSet<String> chosen = pickItem(idList, itemList, rows, spec, item.id, item.item);
        // Stops when a spec is still unchosen or the goods has no spec prices.
        if (chosen == null || bean.spec_price == null) {
            return;
        }
        for (FlashGoodsDetailsBean.SpecPrice p : bean.spec_price) {
            // Keys match as sets, so "15_12" and "12_15" both match chosen ids 12 and 15.
            if (new HashSet<>(convertIDList(p.key)).equals(chosen)) {
                // A spec price with its own image replaces the sheet image; without one the
                // current image stays.
                if (!TextUtils.isEmpty(p.image)) {
                    GlideUtils.loadImage(ivImg, p.image);
                }
                applyChoice(idList, itemList, tvPrice, tvSpe, etNum, ivJia, ivJian, flBuy, tvStore, tvSpread, tvLimit, tvBuy, dialogInterface,
                        p.price, p.key_name, p.store_count, p.item_id, p.spread_price, p.limit_num);
                // Only the first matching key is applied.
                return;
            }
        }
    }

    /**
     * The count buttons of the spec sheet (DialogSpecConfirmClickListener): ivJia adds one, ivJian
     * takes one off (not below 1), and the confirm button takes the typed count (at least 1); the
     * count is then shown and reported through dialogInterface.num.
     */
    public static void changeSpecCount(ImageView ivJia, AppCompatActivity activity, ImageView ivJian, EditText etNum,
                                      DialogSpecInterface dialogInterface, View view) {
        // Starts from the typed count, at least 1, so a blank field plus a tap on ivJia gives 2.
        int num = readNum(etNum);
        if (view == ivJia) {
            // The stock cap comes from applyChoice disabling ivJia, not from this step.
            num++;
        } else if (view == ivJian) {
            if (num > 1) {
                ivJia.setEnabled(true);
            }
            // E.g. 1 stays 1 and 3 becomes 2.
            num = Math.max(1, num - 1);
        }
        // The keyboard is hidden for every button, including tv_ok after a count was typed.
        KeyboardUtils.hideSoftInput(activity);
        etNum.setText(String.valueOf(num));
        // Moves the cursor to the end of the new number so further typing appends to it.
        etNum.setSelection(etNum.getText().length());
        // The minus button is enabled only above 1, so at 1 it can no longer be pressed.
        ivJian.setEnabled(num > 1);
        // Every button reports the count, even when it did not change.
        dialogInterface.num(num);
    }

    /**
     * Checks picked and unchecks every other value by identity, so two equal-looking values in one
     * spec are still told apart.
     */
    private static void markItem(List<GoodsDetailBean.SpecAttrBean.SpecItemBean> items, GoodsDetailBean.SpecAttrBean.SpecItemBean picked) {
        for (GoodsDetailBean.SpecAttrBean.SpecItemBean other : items) {
            other.setCheck(other == picked);
        }
    }

    /** Index of the spec whose row (adapter) holds item. */
    private static int rowOf(List rows, Object item) {
        // Walks rows in spec order and stops at the first adapter whose data contains item;
        // contains relies on the item type's equals.
        int i = 0;
        while (!((BaseRecyclerAdapter) rows.get(i)).getData().contains(item)) {
            i++;
        }
        return i;
    }

    /**
     * Stores the picked value of spec pos and redraws that spec's row from its values' checks.
     * Returns the set of chosen ids when every spec has one, else null.
     */
    @SuppressWarnings("unchecked")
    private static HashSet<String> pickItem(List idList, List itemList, List rows, int pos, String id, String name) {
        // pos here is the spec index from rowOf, e.g. picking id 15 in spec 1 turns ["12", null]
        // into ["12", "15"].
        idList.set(pos, id);
        itemList.set(pos, name);
        ((BaseRecyclerAdapter) rows.get(pos)).notifyDataSetChanged();
        // Any null slot means some spec has no value yet, so no price can be looked up; the row
        // has still been redrawn above.
        if (idList.contains(null)) {
            return null;
        }
        // A set ignores order, which lets it be compared with the set form of a spec price key.
        return new HashSet<>((List<String>) idList);
    }

    private static GoodsDetailBean.SpecPriceBean findGoodsPrice(List<GoodsDetailBean.SpecPriceBean> prices, HashSet<String> chosen) {
        if (chosen == null || prices == null) {
            return null;
        }
        for (GoodsDetailBean.SpecPriceBean p : prices) {
            // The first spec price whose key, split on "_", holds exactly the chosen ids; chosen
            // {12, 15} matches "12_15" but not "12_15_20".
            if (new HashSet<>(convertIDList(p.key)).equals(chosen)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Shows a complete choice (price, spec text, stock, limit, spread) in the sheet, keeps the count
     * within the stock and reports the choice.
     */
    @SuppressWarnings("unchecked")
    private static void applyChoice(List idList, List itemList, TextView tvPrice, TextView tvSpe, EditText etNum, ImageView ivJia,
                                    ImageView ivJian, FrameLayout flBuy, TextView tvStore, TextView tvSpread, TextView tvLimit,
                                    TextView tvBuy, DialogSpecInterface dialogInterface, String price, String keyName, int store,
                                    String itemId, String spread, int limit) {
        tvPrice.setText("¥" + price);
        tvSpe.setText("已选：" + keyName);
        tvStore.setText("库存" + store + "件");
        tvSpread.setText(spread);
        showLimit(tvLimit, limit);
        int num = readNum(etNum);
        // A count above the new stock is cut down to it and reported, e.g. count 5 with stock 3
        // becomes 3; a stock of 0 leaves the count alone.
        if (store > 0 && num > store) {
            num = store;
            etNum.setText(String.valueOf(num));
            dialogInterface.num(num);
        }
        // At or above the stock the plus button is disabled; with stock 0 it is always disabled.
        ivJia.setEnabled(num < store);
        ivJian.setEnabled(num > 1);
        // Zero stock switches the buy button to the bg_999_rb25r background.
        flBuy.setBackgroundResource(store == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);
        if (tvBuy != null) {
            tvBuy.setText(store == 0 ? "已售罄" : "立即购买");
        }
        // Copies of the lists are handed out, so later picks that update the sheet's lists do not
        // change what the receiver holds.
        dialogInterface.selectSpec(price, keyName, store, new ArrayList<String>(idList), new ArrayList<String>(itemList), itemId, spread, limit);
    }

    private static void showLimit(TextView tvLimit, int limit) {
        // A limit of 0 or less hides the line; the text is set either way.
        tvLimit.setVisibility(limit > 0 ? View.VISIBLE : View.GONE);
        tvLimit.setText("限购" + limit + "件");
    }

    private static int readNum(EditText etNum) {
        try {
            // Trims before parsing; a parsed 0 or negative becomes 1, and text that is not an
            // integer, such as an empty field, also gives 1.
            return Math.max(1, Integer.parseInt(etNum.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static List<String> padded(List<String> list, int size) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Copies list into exactly size slots: missing entries become null and extra ones are
            // dropped, e.g. ["a", "b", "c"] at size 2 gives ["a", "b"].
            out.add(list != null && i < list.size() ? list.get(i) : null);
        }
        return out;
    }

    /**
     * Adds a spec's title and a sideways row of its values, shown by adapter, to parent; returns
     * the adapter.
     */
    private static <T, A extends BaseRecyclerAdapter<T, ?>> A addSpecRow(Context context, LinearLayout parent, String title, A adapter, List<T> values) {
        // The title is a plain TextView added straight to parent, followed by its row, so specs
        // appear as title then values in the order addSpecRow is called.
        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextColor(context.getResources().getColor(R.color.text_color222));
        // 12dp above and 6dp below the title, converted to pixels by dp.
        tvTitle.setPadding(0, dp(context, 12), 0, dp(context, 6));
        parent.addView(tvTitle);
        RecyclerView row = new RecyclerView(context);
        // A horizontal LinearLayoutManager lays the values out in one sideways row.
        row.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        row.setAdapter(adapter);
        // The values go into the adapter after it is attached to the row; the adapter is returned
        // so the caller can keep it in rows for rowOf and pickItem.
        adapter.setData(values);
        parent.addView(row);
        return adapter;
    }

    private static int dp(Context context, int dp) {
        // E.g. 12dp at density 2.75 is 33 pixels after rounding.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
