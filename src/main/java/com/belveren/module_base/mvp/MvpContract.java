/*
 * Connects each screen's view callbacks to a presenter that turns one method call into one
 * ApiService request and hands the parsed result back to the view. A public presenter method
 * passes a lambda to doEntityRequest, doListRequest, doObjectRequest or doBaseListRequest; the
 * lambda picks the ApiService call and usually adds the token from User.getToken(). A
 * PostLoadingCallback then forwards the data to mView from onSuccess, or replaces the error
 * handling in its onError overrides. CommonPresenter holds requests shared across screens and
 * reaches narrower view interfaces by casting mView, while each screen presenter extends it with
 * its own bound view type. State shared between calls lives outside the presenters: several share
 * and payment responses overwrite Config.WX_APPID, the region version is kept in PreferenceUtils,
 * and paged list requests read the inherited mPage counter.
 */
package com.belveren.module_base.mvp;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cg.tvlive.bean.CreateLiveResult;
import com.cg.tvlive.bean.IMSignBean;
import com.cg.tvlive.bean.LiveBlackBookBean;
import com.cg.tvlive.bean.LiveCenterBean;
import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LiveHisBean;
import com.cg.tvlive.bean.LivePlanBean;
import com.cg.tvlive.bean.LivePosterShareBean;
import com.cg.tvlive.bean.LiveRoomAdminBean;
import com.cg.tvlive.bean.LiveRoomBean;
import com.cg.tvlive.bean.LiveShareBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.im.IMMessageMgr;
import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.api.callback.ApiCallbackCus;
import com.belveren.module_base.api.model.BaseListBean;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.AboutPureBuyBean;
import com.belveren.module_base.bean.AccountRecordSumBean;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.AfterSaleApplyProcessBean;
import com.belveren.module_base.bean.AfterSaleApplyTypeBean;
import com.belveren.module_base.bean.AllFeeBean;
import com.belveren.module_base.bean.AllTeamCountBean;
import com.belveren.module_base.bean.AppIdBean;
import com.belveren.module_base.bean.AuthenticationBean;
import com.belveren.module_base.bean.AutoAddressBean;
import com.belveren.module_base.bean.BarrageBean;
import com.belveren.module_base.bean.BrandBean;
import com.belveren.module_base.bean.CardListBean;
import com.belveren.module_base.bean.CategoryBean;
import com.belveren.module_base.bean.CommissionBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.CurMonthOgBean;
import com.belveren.module_base.bean.CurMonthPlateBean;
import com.belveren.module_base.bean.DemotionTaskBean;
import com.belveren.module_base.bean.DistrictBean;
import com.belveren.module_base.bean.FeeBean;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.bean.FlashSaleDetailsBean;
import com.belveren.module_base.bean.GoodsCheckBean;
import com.belveren.module_base.bean.GoodsCollectBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.bean.HeadCateBean;
import com.belveren.module_base.bean.HelpCenterBean;
import com.belveren.module_base.bean.HelpDetailBean;
import com.belveren.module_base.bean.HomeJingXuanBean;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.bean.HomePinPaiBean;
import com.belveren.module_base.bean.HomeTaskPopupBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.InviteFriendsBean;
import com.belveren.module_base.bean.IsShowUserLevelBean;
import com.belveren.module_base.bean.LabelBean;
import com.belveren.module_base.bean.LogisticsBean;
import com.belveren.module_base.bean.LookMarkBean;
import com.belveren.module_base.bean.MerchantEntryBean;
import com.belveren.module_base.bean.MidCategoryTagBean;
import com.belveren.module_base.bean.MonthFeeBean;
import com.belveren.module_base.bean.NewVersionBean;
import com.belveren.module_base.bean.NewVersionBean1;
import com.belveren.module_base.bean.NextTaskList;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.bean.OrderNumBean;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.PerDayCountBean;
import com.belveren.module_base.bean.PicInfoBean;
import com.belveren.module_base.bean.PicListBean;
import com.belveren.module_base.bean.PlateCountBean;
import com.belveren.module_base.bean.PlateDishBean;
import com.belveren.module_base.bean.PlateListBean;
import com.belveren.module_base.bean.ProfitInfoBean;
import com.belveren.module_base.bean.RegionBean;
import com.belveren.module_base.bean.RightsBanner;
import com.belveren.module_base.bean.SaleShareInfoBean;
import com.belveren.module_base.bean.SeckillUrlBean;
import com.belveren.module_base.bean.ShareFlashsaleInfoBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.bean.SubmitOrderBean;
import com.belveren.module_base.bean.TeacherBean;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.bean.UploadBean;
import com.belveren.module_base.bean.UserAccountBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.UserLevelUpgradeBean;
import com.belveren.module_base.bean.WaitPayChunCodeBean;
import com.belveren.module_base.bean.WeekFeeBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.bean.contribution.ContributionH5Bean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.bean.lazywelfare.LazyIndexBean;
import com.belveren.module_base.bean.lazywelfare.WelfareUrlBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.manager.LubanManager;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Types declared inside an interface are implicitly public and static. So CommonPresenter,
 * AfterSaleApplyProcessPresenter and RXMVPPresenter, written without modifiers, can still be
 * created from any package without an outer instance.
 */
public interface MvpContract {

    /**
     * Joins IStateView and IPostLoadingView into the bound that CommonPresenter puts on its view
     * type, so every presenter in this contract works with a view that has both. It declares no
     * result callbacks of its own; a screen receives results by also implementing one of the
     * narrower interfaces below.
     */
    interface CommonView extends IStateView, IPostLoadingView {

    }

    /**
     * Requests shared by every presenter subclass. Many success handlers here cast mView to an
     * interface that V does not extend, such as PayListView or PayView. The attached view must
     * implement that interface before the matching method is called, or the cast throws
     * ClassCastException when the response arrives rather than when the request is sent. A few
     * handlers test with instanceof first and drop the result quietly instead.
     */
    class CommonPresenter<V extends CommonView> extends AbsPresenter<V> {
        public void payList() {
            // Requests the available payment methods with the fixed scene value "appPay" and hands
            // the list to PayListView.onSuccess. PayListView does not extend CommonView, so the
            // screen must implement it beside its main view.
            doListRequest(service -> service.payList(User.getToken(), "appPay"))
                    .subscribe(new PostLoadingCallback<List<PayListBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<PayListBean>> response, List<PayListBean> data, int position) {
                            ((MvpContract.PayListView) mView).onSuccess(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        /**
         * Asks for refund reasons for one order type and goods type and delivers them through
         * AfterSaleView.onRefundReason. getRefundReason2 uses the same callback, so a view that
         * sends both requests cannot tell from the callback which one answered.
         */
        public void getRefundReason(int orderType, int goodsType) {
            doListRequest(service -> service.getRefundReason(User.getToken(), orderType, goodsType))
                    .subscribe(new PostLoadingCallback<List<AfterSaleApplyTypeBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<AfterSaleApplyTypeBean>> response, List<AfterSaleApplyTypeBean> data, int position) {
                            ((AfterSaleView) mView).onRefundReason(data);
                        }
                    });
        }

        /**
         * Variant of getRefundReason keyed by a single after-sale record id instead of order and
         * goods types; the reasons go to the same onRefundReason callback.
         */
        public void getRefundReason2(int recordId) {
            doListRequest(service -> service.getRefundReason2(User.getToken(), recordId))
                    .subscribe(new PostLoadingCallback<List<AfterSaleApplyTypeBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<AfterSaleApplyTypeBean>> response, List<AfterSaleApplyTypeBean> data, int position) {
                            ((AfterSaleView) mView).onRefundReason(data);
                        }
                    });
        }

        /**
         * Loads the progress steps of one after-sale order and passes the list to
         * AfterSaleApplyProcessView.onSuccess. The cast is not checked first, so the view must
         * implement that interface.
         */
        public void getApplyProcess(String afterSaleOrderId) {
            doListRequest(service -> service.getApplyProcess(User.getToken(), afterSaleOrderId))
                    .subscribe(new PostLoadingCallback<List<AfterSaleApplyProcessBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<AfterSaleApplyProcessBean>> response, List<AfterSaleApplyProcessBean> data, int position) {
                            ((AfterSaleApplyProcessView) mView).onSuccess(data);
                        }
                    });
        }

        /**
         * Fetches the goods-status choices for the given order type and reports them through
         * AfterSaleView.onGoodsStatus, a callback kept separate from onRefundReason.
         */
        public void getGoodsStatus(int orderType) {
            doListRequest(service -> service.getGoodsStatus(User.getToken(), orderType))
                    .subscribe(new PostLoadingCallback<List<AfterSaleApplyTypeBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<AfterSaleApplyTypeBean>> response, List<AfterSaleApplyTypeBean> data, int position) {
                            ((AfterSaleView) mView).onGoodsStatus(data);
                        }
                    });
        }

        /**
         * Submits an after-sale application in one request, sending the whole image list at once
         * rather than one image per call. The response data is ignored and success only triggers
         * RefundApplyView.submitSuccess. A screen that also loads reasons through getRefundReason
         * must therefore implement both AfterSaleView and RefundApplyView.
         */
        public void aftersaleApply(String orderId,
                                   int aftersaleType,
                                   int recordId,
                                   int goodsStatus,
                                   String remark,
                                   List<String> img) {
            doEntityRequest(service -> service.aftersaleApply(User.getToken(),
                    orderId,
                    aftersaleType,
                    recordId,
                    goodsStatus,
                    remark,
                    img), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ((MvpContract.RefundApplyView) mView).submitSuccess();
                        }
                    });
        }


        /**
         * Sends the record id, message, captype, price, account name and bank number in one
         * request, with the price as a double, and calls ApplyInvoiceNoView.submitSuccess on
         * success. The callback is built with the false argument, as the live-room and popup
         * requests are.
         */
        public void applyInvoiceNo(String recordId,
                                   String msg,
                                   String captype,
                                   double price,
                                   String username,
                                   String bankNo) {
            doEntityRequest(service -> service.applyInvoiceNo(User.getToken(),
                    recordId,
                    msg,
                    captype,
                    price,
                    username,
                    bankNo), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ((ApplyInvoiceNoView) mView).submitSuccess();
                        }
                    });
        }

        /**
         * Checks for a newer app version. Unlike most requests here it sends no token, so it can
         * run before login. The result goes to NewVersionView.onSuccess as a NewVersionBean1;
         * PersonalSettingsPresenter.getVersionInfo uses a different endpoint and a NewVersionBean.
         */
        public void getNewVersion(String version) {
            doEntityRequest(service -> service.getNewVersion(version), NewVersionBean1.class)
                    .subscribe(new PostLoadingCallback<NewVersionBean1>() {
                        @Override
                        protected void onSuccess(NetBean<NewVersionBean1> response, NewVersionBean1 data, int position) {
                            ((MvpContract.NewVersionView) mView).onSuccess(data);
                        }
                    });
        }

        /**
         * Loads shipment tracking for one order and gives it to LogisticsView.setLogistics.
         * LogisticsPresenter adds the favourites request for the same screen.
         */
        public void getLogistics(String orderId) {
            doEntityRequest(service -> service.logisticsInfo(User.getToken(), orderId), LogisticsBean.class)
                    .subscribe(new PostLoadingCallback<LogisticsBean>() {
                        @Override
                        protected void onSuccess(NetBean<LogisticsBean> response, LogisticsBean data, int position) {
                            ((LogisticsView) mView).setLogistics(data);
                        }
                    });
        }

        /**
         * Compresses the chosen images, then uploads each compressed file on its own request.
         * Three files returned by the compressor give three requests and, on success, three
         * setPicInfo calls. Nothing here orders those calls, and an empty result list sends
         * nothing.
         */
        public void uploadImg(List<String> path) {
            LubanManager.compress(path, files -> {
                // The uploads start inside the compression callback, so no request goes out until
                // LubanManager.compress has reported its files.
                for (String file : files) {
                    File file1 = new File(file);
                    // Each file is sent as a multipart part under the form field "file" with its
                    // own file name. The part is built inside the loop, so each request lambda
                    // captures the part for its own file.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file1.getName(), requestFile);
                    doEntityRequest(service -> service.uploadImg(User.getToken(), part), UploadBean.class)
                            .subscribe(new PostLoadingCallback<UploadBean>() {
                                @Override
                                protected void onSuccess(NetBean<UploadBean> response, UploadBean data, int position) {
                                    // A view that does not implement GetPicInfoView still uploads
                                    // but does not learn the returned URL. EvaluateView combines
                                    // both interfaces so an evaluation screen receives it.
                                    if (mView instanceof GetPicInfoView) {
                                        ((GetPicInfoView) mView).setPicInfo(data.getUrl());
                                    }
                                }
                            });
                }
            });

        }

        /**
         * Requests a verification code for a mobile number and an int event without sending a
         * token, which suits login and registration screens. Views implementing
         * ValidateCodeSucceed are told on success; other views are not notified.
         */
        public void sendCode(String mobile, int event) {
            doObjectRequest(service -> service.sendCode(mobile, event))
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            if (mView instanceof ValidateCodeSucceed) {
                                ((ValidateCodeSucceed) mView).validateCodeSucceed();
                            }
                        }

                        @Override
                        protected void onError(String msg, int position) {
                            super.onError(msg, position);
                        }
                    });
        }

        /**
         * Token-bearing variant of sendCode with the event given as a string. It reports success
         * through the same ValidateCodeSucceed check and writes the server message to the error
         * log on both success and failure.
         */
        public void sendMsg(String mobile, String event) {
            doObjectRequest(service -> service.sendMsg(User.getToken(), mobile, event))
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            if (mView instanceof ValidateCodeSucceed) {
                                ((ValidateCodeSucceed) mView).validateCodeSucceed();
                            }
                            Log.e("sendMsg",response.getMsg());
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            Log.e("sendMsg",msg);
                        }
                    });
        }

        /**
         * Fetches agreement text for proId and passes proId back with the content, so a view that
         * asks for several agreements can match each text to its request.
         */
        public void agreement(int proId) {
            doEntityRequest(service -> service.agreement(proId), String.class).subscribe(new PostLoadingCallback<String>() {

                @Override
                protected void onSuccess(NetBean<String> response, String data, int position) {
                    ((GetProView) mView).getProSuccess(proId, data);
                }
            });
        }

        /**
         * Sends a reminder for the given value and shows the server's message as a toast. No view
         * callback follows, so the screen itself is not updated.
         */
        public void remind(String str) {
            doEntityRequest(service -> service.remind(User.getToken(), str), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> response, Object data, int position) {
                    ToastUtils.show(response.getMsg());
                }
            });
        }

        /**
         * Deletes an order, shows the server message, then calls RefreshView.onSuccess.
         * cancelOrder and resetAddress end the same way, so a screen implementing RefreshView
         * reloads after any of the three.
         */
        public void delOrder(String orderId) {
            doEntityRequest(service -> service.delOrder(User.getToken(), orderId), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> response, Object data, int position) {
                    ToastUtils.show(response.getMsg());
                    ((RefreshView) mView).onSuccess();
                }
            });
        }

        /**
         * Cancels an order with the same toast then RefreshView.onSuccess sequence as delOrder.
         */
        public void cancelOrder(String orderId) {
            doEntityRequest(service -> service.cancelOrder(User.getToken(), orderId), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> response, Object data, int position) {
                    ToastUtils.show(response.getMsg());
                    ((RefreshView) mView).onSuccess();
                }
            });
        }

        /**
         * Changes the delivery address of an existing order. Coordinates go as the strings given,
         * and the screen is refreshed through RefreshView after the toast.
         */
        public void resetAddress(String orderId,
                                 String receiver,
                                 String mobile,
                                 String address,
                                 String lng,
                                 String lat,
                                 String province) {
            doEntityRequest(service -> service.resetAddress(User.getToken(), orderId, receiver, mobile, address, lng, lat, province), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ToastUtils.show(response.getMsg());
                            ((RefreshView) mView).onSuccess();
                        }
                    });
        }


        /**
         * Loads the current user's profile and gives it to GetUserInfoView.setUserInfo.
         * SetPersonalDataPresenter overrides this method to deliver the same response through its
         * own getData callback.
         */
        public void userInfo() {
            doEntityRequest(service -> service.userInfo(User.getToken()), UserInfoBean.class)
                    .subscribe(new PostLoadingCallback<UserInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserInfoBean> response, UserInfoBean data, int position) {
                            ((GetUserInfoView) mView).setUserInfo(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        /**
         * Loads profit figures without passing a token. Both error paths are overridden: a
         * transport failure gives the view null, while a server error code is dropped.
         */
        public void profitInfo() {
            doEntityRequest(service -> service.profitInfo(), ProfitInfoBean.class)
                    .subscribe(new PostLoadingCallback<ProfitInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ProfitInfoBean> response, ProfitInfoBean data, int position) {
                            ((ProfitInfoView) mView).setProfitInfo(data);
                        }

                        // After the base handling runs, setProfitInfo receives null, so
                        // implementations must accept null as the failure signal.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ((ProfitInfoView) mView).setProfitInfo(null);
                        }

                        // The empty override replaces the base handling of server error codes, so
                        // such a reply causes neither base handling nor a view call.
                        @Override
                        protected void onError(String msg, int code) {

                        }
                    });
        }

        /**
         * Fetches the user's demotion task and gives it to DemotionTaskView.setDemotionTask.
         */
        public void getDemotionTask() {
            doEntityRequest(service -> service.getDemotionTask(User.getToken()), DemotionTaskBean.class)
                    .subscribe(new PostLoadingCallback<DemotionTaskBean>() {
                        @Override
                        protected void onSuccess(NetBean<DemotionTaskBean> response, DemotionTaskBean data, int position) {
                            ((DemotionTaskView) mView).setDemotionTask(data);
                        }
                    });
        }

        /**
         * Submits content for one task id. The response body is ignored, and
         * submitAuditTaskView.submitSuccess is the only call made on success.
         */
        public void submitAuditTask(String taskId, String content) {
            doEntityRequest(service -> service.submitAuditTask(User.getToken(), taskId, content), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ((submitAuditTaskView) mView).submitSuccess();
                        }
                    });
        }

        /**
         * Reports that a popup was closed and ignores the result. Both overrides are empty, so
         * neither success nor a server error reaches the view.
         */
        public void closePopup(int popupId) {
            doEntityRequest(service -> service.closePopup(User.getToken(), popupId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onError(String msg, int code) {

                        }

                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {

                        }
                    });
        }

        /**
         * Loads the home-screen task popup and gives it to HomeTaskPopupView.setHomeTaskPopup.
         */
        public void homeTaskPopup() {
            doEntityRequest(service -> service.homeTaskPopup(User.getToken()), HomeTaskPopupBean.class)
                    .subscribe(new PostLoadingCallback<HomeTaskPopupBean>() {
                        @Override
                        protected void onSuccess(NetBean<HomeTaskPopupBean> response, HomeTaskPopupBean data, int position) {
                            ((HomeTaskPopupView) mView).setHomeTaskPopup(data);
                        }
                    });
        }

        /**
         * Loads the user's order counts and passes them to GetOrderNum.setOrderNum. GetOrderNum
         * does not extend CommonView, so the screen implements it beside its main view interface.
         */
        public void orderNum() {
            doEntityRequest(service -> service.orderNum(User.getToken()), OrderNumBean.class)
                    .subscribe(new PostLoadingCallback<OrderNumBean>() {
                        @Override
                        protected void onSuccess(NetBean<OrderNumBean> response, OrderNumBean data, int position) {
                            ((GetOrderNum) mView).setOrderNum(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }


        /**
         * Asks whether to show the level-upgrade dialog, but only for a logged-in user whose level
         * amount is 2 or less. With a level amount of 3, or with no token, no request is sent and
         * GetUserLevelUpgrade.isShow is not called.
         */
        public void isShowUserLevelDialog() {
            // TextUtils.isEmpty treats both a null token and an empty token as logged out.
            if (!TextUtils.isEmpty(User.getToken()) && User.getLevel_amount() <= 2) {
                doEntityRequest(service -> service.isShowUserLevelDialog(User.getToken()), IsShowUserLevelBean.class)
                        .subscribe(new PostLoadingCallback<IsShowUserLevelBean>(false) {
                            @Override
                            protected void onSuccess(NetBean<IsShowUserLevelBean> response, IsShowUserLevelBean data, int position) {
                                ((GetUserLevelUpgrade) mView).isShow(data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }

        }

        /**
         * Loads the benefit list shown in the level-upgrade dialog and passes it to
         * getShowDialogResult. Unlike isShowUserLevelDialog, it checks neither the token nor the
         * level first.
         */
        public void getUserLevelDialogData() {
            doListRequest(service -> service.levelEquity(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<UserLevelUpgradeBean>>(false) {
                        @Override
                        protected void onSuccess(NetBean<List<UserLevelUpgradeBean>> response, List<UserLevelUpgradeBean> data, int position) {
                            ((GetUserLevelUpgrade) mView).getShowDialogResult(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        /**
         * Tells the server not to show the upgrade alert again; on success the view gets
         * noLongerDialog(true). No path in this method passes false.
         */
        public void noLongerShowDialog() {
            doEntityRequest(service -> service.closeV2Alert(User.getToken()), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ((GetUserLevelUpgrade) mView).noLongerDialog(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        /**
         * Loads the contribution page URL. A null payload on success is skipped, while a transport
         * failure sends null, so getContributionH5Url must accept null and receives it only on
         * that failure.
         */
        public void openH5() {
            doEntityRequest(service -> service.getH5Url(User.getToken()), ContributionH5Bean.class)
                    .subscribe(new PostLoadingCallback<ContributionH5Bean>() {
                        @Override
                        protected void onSuccess(NetBean<ContributionH5Bean> response, ContributionH5Bean data, int position) {
                            if (data != null)
                                ((getContributionH5UrlView) mView).getContributionH5Url(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ((getContributionH5UrlView) mView).getContributionH5Url(null);
                        }
                    });
        }
        /**
         * Same flow as openH5 for the welfare page, built with the false callback argument. A null
         * payload on success is ignored, and a transport failure delivers null to getWelfareUrl.
         */
        public void openLazyWelfareH5() {
            doEntityRequest(service -> service.getWelfareUrl(User.getToken()), WelfareUrlBean.class)
                    .subscribe(new PostLoadingCallback<WelfareUrlBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<WelfareUrlBean> response, WelfareUrlBean data, int position) {
                            if (data != null)
                                ((getWelfareUrlView) mView).getWelfareUrl(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ((getWelfareUrlView) mView).getWelfareUrl(null);
                        }
                    });
        }


        /**
         * Loads invitation share data. The app id from the response is written to the global
         * Config.WX_APPID before the view callback, so code run from setInvitationInfo reads the
         * new id.
         */
        public void getInvitationInfo() {
            doEntityRequest(service -> service.getShareUrl(User.getToken()), InvitationBean.class)
                    .subscribe(new PostLoadingCallback<InvitationBean>() {
                        @Override
                        protected void onSuccess(NetBean<InvitationBean> response, InvitationBean data, int position) {
                            Config.WX_APPID = data.getAppid();
                            ((InvitationInfo) mView).setInvitationInfo(data);
                        }
                    });
        }

        /**
         * Same pattern as getInvitationInfo for the merchant-entry share: Config.WX_APPID is
         * overwritten first, then MerchantEntry.setMerchantEntry receives the data. The field is
         * global, so whichever of these share requests answers last decides its value.
         */
        public void getMerchantEntryShareInfo() {
            doEntityRequest(service -> service.getMerchantEntryShare(User.getToken()), MerchantEntryBean.class)
                    .subscribe(new PostLoadingCallback<MerchantEntryBean>() {
                        @Override
                        protected void onSuccess(NetBean<MerchantEntryBean> response, MerchantEntryBean data, int position) {
                            Config.WX_APPID = data.getAppid();
                            ((MerchantEntry) mView).setMerchantEntry(data);
                        }
                    });
        }

        /**
         * Third share request with the same order: Config.WX_APPID is updated, then
         * InviteFriendsBeanEntry.setInviteFriendsEntry runs.
         */
        public void getInviteFriendsShareInfo() {
            doEntityRequest(service -> service.getInviteFriendsShare(User.getToken()), InviteFriendsBean.class)
                    .subscribe(new PostLoadingCallback<InviteFriendsBean>() {
                        @Override
                        protected void onSuccess(NetBean<InviteFriendsBean> response, InviteFriendsBean data, int position) {
                            Config.WX_APPID = data.getAppid();

                            ((InviteFriendsBeanEntry) mView).setInviteFriendsEntry(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

        }

        /**
         * Asks for the payment app id with the fixed values "wxPay" and "appPay" and no token. The
         * bean goes to GetAppId.setAppId, and Config.WX_APPID is left untouched.
         */
        public void getAppId() {
            doEntityRequest(service -> service.getAppId("wxPay", "appPay"), AppIdBean.class)
                    .subscribe(new PostLoadingCallback<AppIdBean>() {

                        @Override
                        protected void onSuccess(NetBean<AppIdBean> response, AppIdBean data, int position) {
                            ((GetAppId) mView).setAppId(data);
                        }
                    });
        }

        /**
         * Pays an order from the account balance with the fifth argument sent as null. The
         * response body is ignored; success is reported through PayView.onBalancePaySuccess, which
         * payByChunCode also uses.
         */
        public void pay(String orderId, String addressId, String userCouponId, String taskInfoId) {
            doEntityRequest(service -> service.pay(User.getToken(), orderId, addressId, userCouponId, null, taskInfoId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ((PayView) mView).onBalancePaySuccess();
                        }
                    });
        }

        /**
         * Creates a payment of type "alipay" for an order and address. The string the server
         * returns is handed unchanged to PayView.onAliPay, which aliPayChunCode also uses.
         */
        public void aliPay(String orderId, String addressId) {
            doEntityRequest(service -> service.alipay(User.getToken(), orderId, addressId, "alipay", null, null), String.class)
                    .subscribe(new PostLoadingCallback<String>() {

                        @Override
                        protected void onSuccess(NetBean<String> response, String data, int position) {
                            ((PayView) mView).onAliPay(data);
                        }
                    });
        }

        /**
         * Requests payment parameters with "wxPay" and "joinPay" and hands the WxPayBean to
         * PayView.onWxPay. wxPay1 calls a different endpoint with "wxPay" in both places and
         * returns WxPayBean1.
         */
        public void wxPay(String orderId, String addressId) {
            doEntityRequest(service -> service.wxpay(User.getToken(), orderId, addressId, "wxPay", null, "joinPay", null), WxPayBean.class)
                    .subscribe(new PostLoadingCallback<WxPayBean>() {
                        @Override
                        protected void onSuccess(NetBean<WxPayBean> response, WxPayBean data, int position) {
                            ((PayView) mView).onWxPay(data);
                        }
                    });
        }

        /**
         * Variant of wxPay that returns WxPayBean1. It copies the bean's app id into
         * Config.WX_APPID before PayView.onWxPay1 runs, so code started from that callback reads
         * the id just returned.
         */
        public void wxPay1(String orderId, String addressId) {
            doEntityRequest(service -> service.wxpay1(User.getToken(), orderId, addressId, "wxPay", null, "wxPay", null), WxPayBean1.class)
                    .subscribe(new PostLoadingCallback<WxPayBean1>() {
                        @Override
                        protected void onSuccess(NetBean<WxPayBean1> response, WxPayBean1 data, int position) {
                            Config.WX_APPID = data.getAppid();
                            ((PayView) mView).onWxPay1(data);
                        }
                    });
        }


        /**
         * Requests a payment through the youthPay endpoint for one order and hands the
         * YouthPayBean to PayView.onYouthPay.
         */
        public void youthPay(String orderId) {
            doEntityRequest(service -> service.youthPay(User.getToken(), orderId), YouthPayBean.class)
                    .subscribe(new PostLoadingCallback<YouthPayBean>() {
                        @Override
                        protected void onSuccess(NetBean<YouthPayBean> response, YouthPayBean data, int position) {
                            ((PayView) mView).onYouthPay(data);
                        }
                    });
        }


        /**
         * Uses the wxpay1 endpoint with "wxPay", "mppay" and "youths". The whole NetBean goes to
         * onYouthPaySuccess, not just its data, so the view also has the server code and message.
         * Config.WX_APPID is not changed here.
         */
        public void youthWxPay(String orderId, String addressId) {
            doEntityRequest(service -> service.wxpay1(User.getToken(), orderId, addressId, "wxPay", "mppay", "youths", null), WxPayBean1.class)
                    .subscribe(new PostLoadingCallback<WxPayBean1>() {
                        @Override
                        protected void onSuccess(NetBean<WxPayBean1> response, WxPayBean1 data, int position) {
                            ((PayView) mView).onYouthPaySuccess(response);
                        }

                        // Base error handling runs first; then the view gets the message and code
                        // through onYouthPayFailure.
                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            ((PayView) mView).onYouthPayFailure(msg, code);
                        }
                    });
        }

        /**
         * Balance payment for a chun_code order using "user_money_pay" and "chun_code". The order
         * id is the last argument here rather than the second as in pay, and success goes to
         * onBalancePaySuccess.
         */
        public void payByChunCode(String orderId, String addressId) {
            doEntityRequest(service -> service.payByChunCode(User.getToken(), null, "user_money_pay", null, addressId, "chun_code", orderId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ((PayView) mView).onBalancePaySuccess();
                        }
                    });
        }

        /**
         * Payment of type "alipay" for a chun_code order; the returned string goes to onAliPay as
         * in aliPay.
         */
        public void aliPayChunCode(String orderId) {
            doEntityRequest(service -> service.alipayByChunCode(User.getToken(), null, "alipay", null, null, "chun_code", orderId), String.class)
                    .subscribe(new PostLoadingCallback<String>() {
                        @Override
                        protected void onSuccess(NetBean<String> response, String data, int position) {
                            ((PayView) mView).onAliPay(data);
                        }
                    });
        }

        /**
         * Payment of type "wechat" for a chun_code order; the WxPayBean goes to onWxPay as in
         * wxPay.
         */
        public void wxPayChunCode(String orderId) {
            doEntityRequest(service -> service.wxpayByChunCode(User.getToken(), null, "wechat", null, null, "chun_code", orderId), WxPayBean.class)
                    .subscribe(new PostLoadingCallback<WxPayBean>() {
                        @Override
                        protected void onSuccess(NetBean<WxPayBean> response, WxPayBean data, int position) {
                            ((PayView) mView).onWxPay(data);
                        }
                    });
        }


        /**
         * Confirms an order and calls RefreshView.onSuccess. Unlike delOrder, it shows no toast.
         */
        public void confirmOrder(String orderId) {
            doEntityRequest(service -> service.confirmOrder(User.getToken(), orderId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ((RefreshView) mView).onSuccess();
                        }
                    });
        }

        /**
         * Requests an invoice with title, invoice number, phone and email, then calls
         * RefreshView.onSuccess.
         */
        public void applyInvoice(String orderId, String invoiceTitle, String invoiceNumber, String applyMobile, String applyEmail) {
            doEntityRequest(service -> service.applyInvoice(User.getToken(), orderId, invoiceTitle, invoiceNumber, applyMobile, applyEmail), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ((RefreshView) mView).onSuccess();
                        }
                    });
        }

        /**
         * Reports a payment result to the server with the value "wechat". On success only an
         * OrderDetailView is told, through wxPaySuccess; other views get nothing.
         */
        public void payCallback() {
            doObjectRequest(service -> service.notify(User.getToken(), "wechat"))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            if (mView instanceof OrderDetailView)
                                ((OrderDetailView) mView).wxPaySuccess();
                        }

                        // This override does not call super, so a server error shows the fixed
                        // failure toast in place of the base handling.
                        @Override
                        protected void onError(String msg, int position) {
                            ToastUtils.show("支付失败");
                        }
                    });
        }

        /**
         * Re-reads the user profile as a security check and reports the result through
         * ISecurityVerifyView.onVerifySuccess, on success and on a server error alike.
         */
        public void onSecurityVerify() {
            doEntityRequest(service -> service.userInfo(User.getToken()), UserInfoBean.class)
                    .subscribe(new PostLoadingCallback<UserInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserInfoBean> response, UserInfoBean data, int position) {
                            if (mView instanceof ISecurityVerifyView) {
                                ((ISecurityVerifyView) mView).onVerifySuccess(data);
                            }
                        }

                        // On a server error the message is logged and the view gets
                        // onVerifySuccess(null), so implementations must read null as a failed
                        // check. A view that does not implement ISecurityVerifyView hears nothing
                        // either way.
                        @Override
                        protected void onError(String msg, int code) {
                            Log.e("onError",msg);

                            if (mView instanceof ISecurityVerifyView) {
                                ((ISecurityVerifyView) mView).onVerifySuccess(null);
                            }
                        }
                    });
        }

        /**
         * Uploads log files with one request per file, each under the form field "files".
         * onUploadTxtSuccess fires once per successful file, so two files give up to two calls,
         * and an empty list sends nothing.
         */
        public void uploadLogTxt(List<File> files) {
            for (File file : files) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("files", file.getName(), requestFile);
                doEntityRequest(service -> service.uploadLogTxt(User.getToken(), body), Object.class)
                        .subscribe(new PostLoadingCallback<Object>() {
                            @Override
                            protected void onSuccess(NetBean<Object> response, Object data, int position) {
                                ((IUploadTxtView) mView).onUploadTxtSuccess();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        }

        /**
         * Loads the home feed through a method reference, so no token is passed. Success goes to
         * setHomeJingXuan; a transport error goes to homeJingXuanErrot after base handling.
         * HomeJingXuanPresenter overrides this with the same flow on its typed view.
         */
        public void homeIndex() {
            doEntityRequest(ApiService::homeIndex, HomeJingXuanBean.class)
                    .subscribe(new PostLoadingCallback<HomeJingXuanBean>() {
                        @Override
                        protected void onSuccess(NetBean<HomeJingXuanBean> response, HomeJingXuanBean data, int position) {
                            ((HomeJingXuanView) mView).setHomeJingXuan(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ((HomeJingXuanView) mView).homeJingXuanErrot(e);
                        }
                    });
        }

        /**
         * Loads the flash-sale share ticker and hands it to SeckillBarrageView.setBarrage.
         * getBarrage below uses BarrageView, whose setBarrage takes BarrageBean items instead.
         */
        public void getShareFlashsaleInfo( ) {
            doListRequest(service -> service.getShareFlashsaleInfo(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<ShareFlashsaleInfoBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<ShareFlashsaleInfoBean>> response, List<ShareFlashsaleInfoBean> data, int position) {
                            ((SeckillBarrageView) mView).setBarrage(data);
                        }
                    });
        }

        /**
         * Loads the general barrage items for BarrageView.setBarrage. A screen implementing both
         * barrage interfaces has two setBarrage overloads, told apart by element type.
         */
        public void getBarrage( ) {
            doListRequest(service -> service.getBarrage(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<BarrageBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<BarrageBean>> response, List<BarrageBean> data, int position) {
                            ((BarrageView) mView).setBarrage(data);
                        }
                    });
        }

        /**
         * Loads the group message for the index page. A transport error hands null to
         * setIndexGroupMsg after base handling, and the empty string-code override drops server
         * errors without a view call.
         */
        public void getIndexGroupMsg( ) {
            doEntityRequest(service -> service.getIndexGroupMsg(User.getToken()), IndexV2Bean.Topic1Bean.class)
                    .subscribe(new PostLoadingCallback<IndexV2Bean.Topic1Bean>(false) {
                        @Override
                        protected void onSuccess(NetBean<IndexV2Bean.Topic1Bean> response, IndexV2Bean.Topic1Bean data, int position) {
                            ((IndexGroupMsgView) mView).setIndexGroupMsg(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ((IndexGroupMsgView) mView).setIndexGroupMsg(null);
                        }

                        @Override
                        protected void onError(String msg, int code) {

                        }
                    });
        }

        /**
         * Sends a reminder change for an order. bindStatus goes to the server and is passed back
         * to setRemindView.remindSuccess, so the view knows which state was applied.
         * FlashSaleDetailsPresenter overrides this to report to FlashSaleDetailView instead.
         */
        public void remind(String orderId, String wxTitle,int bindStatus) {
            doObjectRequest(service -> service.remind(User.getToken(), orderId,wxTitle,bindStatus))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ((MvpContract.setRemindView)mView).remindSuccess(bindStatus);
                        }
                    });
        }

        /**
         * Loads share info for the title and order with a fixed last argument of 0, then passes
         * the data and the caller's bindStatus to setRemindView.remindInfo.
         */
        public void setCalendar(String wxTitle,String orderId,int bindStatus) {
            doEntityRequest(service -> service.getShareInfo(User.getToken(),wxTitle,orderId,0),
                    ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> response, ShareInfoBean data, int position) {
                            ((MvpContract.setRemindView)mView).remindInfo(data,bindStatus);
                        }
                    });
        }

        /**
         * Loads share info for the sale home page of the given share type and passes it to
         * SaleShareInfoView.getSaleShareInfoSuccess.
         */
        public void getShareSaleHomeInfo(String shareType) {
            doEntityRequest(service -> service.getShareSaleHomeInfo(User.getToken(),shareType),
                    SaleShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<SaleShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<SaleShareInfoBean> response, SaleShareInfoBean data, int position) {
                            ((MvpContract.SaleShareInfoView)mView).getSaleShareInfoSuccess(data);
                        }
                    });
        }

        /**
         * Submits a name and ID number for verification and passes the AuthenticationBean to
         * RealAuthenticationV2View.onSuccess.
         */
        public void userAuthV2(String name,String idCard) {
            doEntityRequest(service -> service.userAuthV2(User.getToken(),name,idCard),
                    AuthenticationBean.class)
                    .subscribe(new PostLoadingCallback<AuthenticationBean>() {
                        @Override
                        protected void onSuccess(NetBean<AuthenticationBean> response, AuthenticationBean data, int position) {
                            ((MvpContract.RealAuthenticationV2View)mView).onSuccess(data);
                        }
                    });
        }

        /**
         * Same as the two-argument userAuthV2 but also sends h5Url; both overloads report through
         * the same onSuccess callback.
         */
        public void userAuthV2(String name,String idCard,String h5Url) {
            doEntityRequest(service -> service.userAuthV2(User.getToken(),name,idCard,h5Url),
                    AuthenticationBean.class)
                    .subscribe(new PostLoadingCallback<AuthenticationBean>() {
                        @Override
                        protected void onSuccess(NetBean<AuthenticationBean> response, AuthenticationBean data, int position) {
                            ((MvpContract.RealAuthenticationV2View)mView).onSuccess(data);
                        }
                    });
        }

        /**
         * Loads the overseas verification state into the onSuccess callback that userAuthV2 also
         * uses. The empty override drops server errors, so the view hears only about success.
         */
        public void getOverseasAuth() {
            doEntityRequest(service -> service.getOverseasAuth(User.getToken()),
                    AuthenticationBean.class)
                    .subscribe(new PostLoadingCallback<AuthenticationBean>() {
                        @Override
                        protected void onSuccess(NetBean<AuthenticationBean> response, AuthenticationBean data, int position) {
                            ((MvpContract.RealAuthenticationV2View)mView).onSuccess(data);
                        }

                        @Override
                        protected void onError(String msg, int code) {

                        }
                    });
        }

        /**
         * Loads the seckill page URL for SeckillUrlView.getSeckillUrlSuccess.
         */
        public void getSeckillUrl( ) {
            doEntityRequest(service -> service.getSeckillUrl(User.getToken()),
                    SeckillUrlBean.class)
                    .subscribe(new PostLoadingCallback<SeckillUrlBean>() {
                        @Override
                        protected void onSuccess(NetBean<SeckillUrlBean> response, SeckillUrlBean data, int position) {
                            ((MvpContract.SeckillUrlView)mView).getSeckillUrlSuccess(data);
                        }
                    });
        }

        /**
         * Loads this month's plate figures and gives them to CurMonthPlate.onCurMonthPlateSuccess.
         */
        public void getCurMonthPlate( ) {
            doEntityRequest(service -> service.getCurMonthPlate(User.getToken())
                    ,
                    CurMonthPlateBean.class).subscribe(new PostLoadingCallback<CurMonthPlateBean>() {
                @Override
                protected void onSuccess(NetBean<CurMonthPlateBean> response, CurMonthPlateBean data, int position) {
                    ((CurMonthPlate) mView).onCurMonthPlateSuccess(data);
                }

            });
        }

        /**
         * Loads the plate count for CurPlateCount.onCurPlateCountSuccess.
         */
        public void getPlateCount( ) {
            doEntityRequest(service -> service.getPlateCount(User.getToken())
                    ,
                    PlateCountBean.class).subscribe(new PostLoadingCallback<PlateCountBean>() {
                @Override
                protected void onSuccess(NetBean<PlateCountBean> response, PlateCountBean data, int position) {
                    ((CurPlateCount) mView).onCurPlateCountSuccess(data);
                }

            });
        }

        /**
         * Uses the same CurMonthPlateBean type as getCurMonthPlate, but a different endpoint and a
         * different callback, PlateMoney.onPlateMoneySuccess, so a view can tell the two results
         * apart by callback.
         */
        public void getPlateMoney( ) {
            doEntityRequest(service -> service.getPlateMoney(User.getToken())
                    ,
                    CurMonthPlateBean.class).subscribe(new PostLoadingCallback<CurMonthPlateBean>() {
                @Override
                protected void onSuccess(NetBean<CurMonthPlateBean> response, CurMonthPlateBean data, int position) {
                    ((PlateMoney) mView).onPlateMoneySuccess(data);
                }

            });
        }

        /**
         * Loads month figures for one type and passes the type back with the data, so a view that
         * requests several types can match each reply to its request.
         */
        public void getCurMonthOg(int type) {
            doEntityRequest(service -> service.getCurMonthOg(User.getToken(),type),
                    CurMonthOgBean.class).subscribe(new PostLoadingCallback<CurMonthOgBean>() {
                @Override
                protected void onSuccess(NetBean<CurMonthOgBean> response, CurMonthOgBean data, int position) {
                    ((MvpContract.CurMonthOgView) mView).onCurMonthOgSuccess(type,data);
                }
            });
        }

        /**
         * Same pattern as getCurMonthOg: type is passed back to PlateDishView.onPlateDishSuccess
         * with the data.
         */
        public void getPlateDish(int type) {
            doEntityRequest(service -> service.getPlateDish(User.getToken(),type),
                    PlateDishBean.class).subscribe(new PostLoadingCallback<PlateDishBean>() {
                @Override
                protected void onSuccess(NetBean<PlateDishBean> response, PlateDishBean data, int position) {
                    ((MvpContract.PlateDishView) mView).onPlateDishSuccess(type,data);
                }
            });
        }

        /**
         * Loads the max figure into PlateMaxView. getPlateMin below has the same request shape
         * with its own endpoint and callback, and both are typed as PlateDishBean.
         */
        public void getPlateMax( ) {
            doEntityRequest(service -> service.getPlateMax(User.getToken()),
                    PlateDishBean.class).subscribe(new PostLoadingCallback<PlateDishBean>() {
                @Override
                protected void onSuccess(NetBean<PlateDishBean> response, PlateDishBean data, int position) {
                    ((MvpContract.PlateMaxView) mView).onPlateMaxSuccess(data);
                }
            });
        }

        public void getPlateMin( ) {
            doEntityRequest(service -> service.getPlateMin(User.getToken()),
                    PlateDishBean.class).subscribe(new PostLoadingCallback<PlateDishBean>() {
                @Override
                protected void onSuccess(NetBean<PlateDishBean> response, PlateDishBean data, int position) {
                    ((MvpContract.PlateMinView) mView).onPlateMinSuccess(data);
                }
            });
        }

        /**
         * Loads the plate list for a type. Unlike getPlateDish, the type is not passed back to the
         * view.
         */
        public void getPlateList( int type) {
            doEntityRequest(service -> service.getPlateList(User.getToken(),type),
                    PlateListBean.class).subscribe(new PostLoadingCallback<PlateListBean>() {
                @Override
                protected void onSuccess(NetBean<PlateListBean> response, PlateListBean data, int position) {
                    ((MvpContract.PlateListView) mView).onPlateListSuccess(data);
                }
            });
        }

        /**
         * Loads the fee totals for AllFeeView.onAllFeeSuccess.
         */
        public void getAllFee( ) {
            doEntityRequest(service -> service.getAllFee(User.getToken()),
                    AllFeeBean.class).subscribe(new PostLoadingCallback<AllFeeBean>() {
                @Override
                protected void onSuccess(NetBean<AllFeeBean> response, AllFeeBean data, int position) {
                    ((MvpContract.AllFeeView) mView).onAllFeeSuccess(data);
                }
            });
        }

        /**
         * Loads the picture list for PicListView.onPicListSuccess.
         */
        public void getPicList( ) {
            doEntityRequest(service -> service.getPicList(User.getToken())
                    ,
                    PicListBean.class).subscribe(new PostLoadingCallback<PicListBean>() {

                @Override
                protected void onSuccess(NetBean<PicListBean> response, PicListBean data, int position) {
                    ((PicListView) mView).onPicListSuccess(data);
                }

            });
        }

        /**
         * Loads one picture entry by id for PicInfoView.onPicInfoSuccess.
         */
        public void getPicInfo(int picId) {
            doEntityRequest(service -> service.getPicInfo(User.getToken(),picId), PicInfoBean.class)
                    .subscribe(new PostLoadingCallback<PicInfoBean>() {

                        @Override
                        protected void onSuccess(NetBean<PicInfoBean> response, PicInfoBean data, int position) {
                            ((MvpContract.PicInfoView) mView).onPicInfoSuccess(data);
                        }
                    });
        }

        /**
         * Sends a list of picture URLs for one picture id in a single request. The response body
         * is ignored, and UploadUrlView.onUploadUrlSuccess reports success.
         */
        public void uploadUrl(List<String> pics,int picId) {
            doEntityRequest(service -> service.uploadUrl(User.getToken(),pics,picId)
                    ,
                    Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> response, Object data, int position) {
                    ((MvpContract.UploadUrlView) mView).onUploadUrlSuccess();
                }

            });
        }

        /**
         * Reads the count field of the response and hands only that value to
         * MyTeamMembersView.setAllTeamCount.
         */
        public void getAllTeamCount( ) {
            doEntityRequest(service -> service.getAllTeamCount(User.getToken()), AllTeamCountBean.class)
                    .subscribe(new PostLoadingCallback<AllTeamCountBean>() {

                        @Override
                        protected void onSuccess(NetBean<AllTeamCountBean> response, AllTeamCountBean data, int position) {
                            ((MyTeamMembersView) mView).setAllTeamCount(data.count);
                        }
                    });
        }

        /**
         * Hands the list field of the response to MyTeamMembersView.setPerDayCount, whose
         * parameter is a String.
         */
        public void getPerDayCount( ) {
            doEntityRequest(service -> service.getPerDayCount(User.getToken()), PerDayCountBean.class)
                    .subscribe(new PostLoadingCallback<PerDayCountBean>() {

                        @Override
                        protected void onSuccess(NetBean<PerDayCountBean> response, PerDayCountBean data, int position) {
                            ((MyTeamMembersView) mView).setPerDayCount(data.list);
                        }
                    });
        }
    }

    public interface PayListView {
        void onSuccess(List<PayListBean> payListBeans);
    }

    /**
     * Receives both after-sale pickers' data from CommonPresenter: onGoodsStatus from
     * getGoodsStatus, and onRefundReason from either getRefundReason overload.
     */
    public interface AfterSaleView {
        void onGoodsStatus(List<AfterSaleApplyTypeBean> beans);

        void onRefundReason(List<AfterSaleApplyTypeBean> beans);
    }

    public interface AfterSaleApplyProcessView {
        void onSuccess(List<AfterSaleApplyProcessBean> beans);
    }

    /**
     * Declares no methods of its own. With CommonView as its bound, results from getApplyProcess
     * reach the view only through the cast to AfterSaleApplyProcessView.
     */
    class AfterSaleApplyProcessPresenter extends CommonPresenter<CommonView> {
    }

    public interface NewVersionView {
        void onSuccess(NewVersionBean1 newVersionBean);
    }

    /**
     * Contract for the shipment-tracking screen plus a favourites list. setLogistics comes from
     * CommonPresenter.getLogistics, and setFav comes from LogisticsPresenter.favorite.
     */
    public interface LogisticsView extends CommonView {
        void setLogistics(LogisticsBean logisticsBean);

        void setFav(List<GoodsListBean> data);
    }

    /**
     * Adds the favourites request. Because the bound is LogisticsView, mView is used here without
     * a cast.
     */
    public static class LogisticsPresenter extends CommonPresenter<LogisticsView> {
        public void favorite() {
            doListRequest(service -> service.shopFavorite(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<GoodsListBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<GoodsListBean>> response, List<GoodsListBean> data, int position) {
                            mView.setFav(data);
                        }
                    });
        }
    }

    /**
     * Receives each uploaded image URL from uploadImg. It is checked with instanceof, so views may
     * leave it out.
     */
    public interface GetPicInfoView {
        void setPicInfo(String url);
    }

    /**
     * Combines CommonView with GetPicInfoView, so a screen bound to EvaluatePresenter receives the
     * URLs from uploadImg.
     */
    public interface EvaluateView extends CommonView, GetPicInfoView {

    }

    /**
     * Adds nothing; the evaluation screen uses CommonPresenter methods such as uploadImg.
     */
    public static class EvaluatePresenter extends CommonPresenter<EvaluateView> {

    }

    /**
     * Receives agreement content together with the proId it was requested for.
     */
    public interface GetProView {
        void getProSuccess(int proId, String content);
    }

    public interface submitAuditTaskView extends CommonView {
        void submitSuccess();
    }


    public interface DemotionTaskView extends CommonView {
        void setDemotionTask(DemotionTaskBean demotionTaskBean);
    }

    public interface ProfitInfoView extends CommonView {
        void setProfitInfo(ProfitInfoBean data);
    }

    /**
     * Contract for the order-submission screen. It extends GetUserInfoView and PayView, so the
     * casts in CommonPresenter's profile and payment methods fit the same view.
     */
    public interface SubmitOrderView extends CommonView, GetUserInfoView, PayView {
        void setAddress(AddressBean addressBean);

        void setData(SubmitOrderBean data);

        void submitSuccess(SubmitOrderBean data);

        void goodsCheckSuccess(GoodsCheckBean checkBean);
    }

    /**
     * Payment result callbacks for the order screens. CommonPresenter's payment methods cast mView
     * to this type without a check, so a screen that calls them must implement it.
     */
    public interface PayView {
        void onAliPay(String data);

        void onWxPay(WxPayBean data);

        void onWxPay1(WxPayBean1 data);

        void onBalancePaySuccess();

        void onYouthPay(YouthPayBean data);

        /**
         * Receives the full NetBean from youthWxPay rather than the unwrapped data.
         */
        void onYouthPaySuccess(NetBean<WxPayBean1> data);

        void onYouthPayFailure(String msg, int code);
    }

    /**
     * Extends CommonView, so contracts that extend it, such as OrderDetailView, pick up the common
     * bound through it as well.
     */
    public interface GetUserInfoView extends CommonView {
        void setUserInfo(UserInfoBean data);
    }

    /**
     * onSecurityVerify tests for this interface. IndexVerifyView declares the same method but is
     * not tested there, so a view implementing only IndexVerifyView gets no result from that
     * request.
     */
    public interface ISecurityVerifyView extends CommonView {
        void onVerifySuccess(UserInfoBean data);
    }

    public interface IndexVerifyView extends CommonView {
        void onVerifySuccess(UserInfoBean data);
    }


    public interface IUploadTxtView extends CommonView {
        void onUploadTxtSuccess();
    }

    /**
     * Implemented beside the main view, because it does not extend CommonView.
     */
    public interface GetOrderNum {
        void setOrderNum(OrderNumBean data);
    }

    public interface HomeTaskPopupView extends CommonView {
        void setHomeTaskPopup(HomeTaskPopupBean data);
    }

    /**
     * Optional success hook for sendCode and sendMsg; views that lack it are skipped by the
     * instanceof check. Several contracts below, such as LoginView and SetPwdView, extend it.
     */
    public interface ValidateCodeSucceed {
        void validateCodeSucceed();
    }

    /**
     * Reload hook used by delOrder, cancelOrder, resetAddress, confirmOrder and applyInvoice.
     * Those calls cast to it without a check, so the view must implement it.
     */
    public interface RefreshView {
        void onSuccess();
    }

    public interface UploadUrlView {
        void onUploadUrlSuccess();
    }

    public interface PicInfoView {
        void onPicInfoSuccess(PicInfoBean data);
    }

    public interface PicListView {
        void onPicListSuccess(PicListBean data);
    }

    public interface AllFeeView {
        void onAllFeeSuccess(AllFeeBean data);
    }

    public interface PlateListView {
        void onPlateListSuccess(PlateListBean data);
    }

    public interface PlateMinView {
        void onPlateMinSuccess(PlateDishBean data);
    }

    public interface PlateMaxView {
        void onPlateMaxSuccess(PlateDishBean data);
    }

    public interface PlateDishView {
        void onPlateDishSuccess(int type, PlateDishBean data);
    }

    public interface CurMonthOgView {
        void onCurMonthOgSuccess(int type, CurMonthOgBean data);
    }

    public interface PlateMoney {
        void onPlateMoneySuccess(CurMonthPlateBean data);
    }

    public interface CurPlateCount {
        void onCurPlateCountSuccess(PlateCountBean data);
    }

    public interface CurMonthPlate {
        void onCurMonthPlateSuccess(CurMonthPlateBean data);
    }

    /**
     * Receives the welfare URL from openLazyWelfareH5, including null after a transport failure.
     */
    public interface getWelfareUrlView {
        void getWelfareUrl(WelfareUrlBean data);
    }

    /**
     * Receives the contribution URL from openH5, including null after a transport failure.
     */
    public interface getContributionH5UrlView {
        void getContributionH5Url(ContributionH5Bean data);
    }

    /**
     * Loads the goods that can be offered in a live stream and passes the list out of its
     * BaseListBean wrapper.
     */
    public static class CreateLivePresenter extends CommonPresenter<ICreateLiveView> {
        public void getTakeGoods() {
            doListRequest(service -> service.liveTakeGoods(User.getToken(), ""))
                    .subscribe(new PostLoadingCallback<BaseListBean<LiveTakeGoodsBean>>() {
                        @Override
                        protected void onSuccess(NetBean<BaseListBean<LiveTakeGoodsBean>> response, BaseListBean<LiveTakeGoodsBean> data, int position) {
                            // Only the wrapper's getList() reaches the view.
                            mView.getTakeGoods(data.getList());
                        }
                    });
        }
    }

    public interface ICreateLiveView extends CommonView {
        void getTakeGoods(List<LiveTakeGoodsBean> list);

        void createLivePlan(int liveId);
    }

    /**
     * Creates a scheduled stream from text, start time, poster, type and goods ids, and returns
     * the new live id to the view.
     */
    public static class LivePlanPreviewPresenter extends CommonPresenter<ILivePlanPreviewView> {
        public void createLive(String content, String startTime, String poster, String type, List<Integer> goodsIds) {
            doEntityRequest(service -> service.livePrePlay(User.getToken(), content, startTime, poster, type, goodsIds), CreateLiveResult.class)
                    .subscribe(new PostLoadingCallback<CreateLiveResult>() {
                        @Override
                        protected void onSuccess(NetBean<CreateLiveResult> response, CreateLiveResult data, int position) {
                            // l_id arrives as a string and is parsed to an int: "42" becomes 42,
                            // while a non-numeric value throws NumberFormatException inside
                            // onSuccess.
                            mView.createLivePlan(Integer.parseInt(data.getL_id()));
                        }
                    });
        }
    }

    /**
     * Overrides the inherited getList to load the selectable goods through doBaseListRequest. It
     * calls the same endpoint with the same empty second argument as
     * CreateLivePresenter.getTakeGoods.
     */
    public static class LiveSelectProductPresenter extends CommonPresenter<ILiveSelectProductView> {
        @Override
        public void getList() {
            doBaseListRequest(service -> service.liveTakeGoods(User.getToken(), ""));
        }
    }

    /**
     * Presenter for the stream detail page: details, cancelling, and two share forms, each
     * reporting through its own IDetailsLiveView callback.
     */
    public static class LiveDetailsPresenter extends CommonPresenter<IDetailsLiveView> {
        public void getLiveDetails(int liveId) {
            doEntityRequest(service -> service.liveDetail(User.getToken(), liveId), LiveDetailsBean.class)
                    .subscribe(new PostLoadingCallback<LiveDetailsBean>() {
                        @Override
                        protected void onSuccess(NetBean<LiveDetailsBean> response, LiveDetailsBean data, int position) {
                            mView.getLiveDetailsResult(data);
                        }
                    });
        }

        /**
         * Cancels a stream and passes the raw response data, typed only as Object, to
         * liveCancelResult.
         */
        public void liveCancel(int liveId) {
            doEntityRequest(service -> service.liveCancel(User.getToken(), liveId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.liveCancelResult(data);
                        }
                    });
        }

        public void getLiveShareWx(int liveId) {
            doEntityRequest(service -> service.liveShareWx(User.getToken(), liveId), LiveShareBean.class)
                    .subscribe(new PostLoadingCallback<LiveShareBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveShareBean> response, LiveShareBean data, int position) {
                            mView.getLiveShareResult(data);
                        }

                        // A server error runs base handling and then notifies the view through
                        // getLiveShareError.
                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            mView.getLiveShareError();
                        }
                    });
        }

        /**
         * Loads poster share data. As with getLiveShareWx, a server error runs base handling and
         * then calls getLivePosterShareError.
         */
        public void getLiveSharePoster(int liveId) {
            doEntityRequest(service -> service.liveSharePoster(User.getToken(), liveId), LivePosterShareBean.class)
                    .subscribe(new PostLoadingCallback<LivePosterShareBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LivePosterShareBean> response, LivePosterShareBean data, int position) {
                            mView.getLivePosterShareResult(data);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            mView.getLivePosterShareError();
                        }
                    });
        }
    }

    /**
     * Callbacks for the stream detail page. The two error callbacks take no arguments, so the view
     * learns only that a share request failed.
     */
    public interface IDetailsLiveView extends CommonView {
        void liveCancelResult(Object data);

        void getLiveDetailsResult(LiveDetailsBean data);

        void getLiveShareResult(LiveShareBean data);

        void getLivePosterShareResult(LivePosterShareBean data);

        void getLiveShareError();

        void getLivePosterShareError();

    }

    public interface ILivePlanPreviewView extends CommonView {
        void createLivePlan(int liveId);
    }

    public interface ILiveSelectProductView extends CommonView {
        void getTakeGoods(List<LiveTakeGoodsBean> list);
    }

    public interface ILiveHisView extends CommonView {
        void getLiveHisData(LiveHisBean liveHisBean);
    }

    /**
     * Overrides getList to page through past streams, passing "record" with the inherited mPage.
     * LivePlanPresenter uses the same endpoint with "plan".
     */
    public static class LiveHisPresenter extends CommonPresenter<ILiveHisView> {
        @Override
        public void getList() {
            doBaseListRequest(service -> service.getLiveList(User.getToken(), mPage, "record"));
        }
    }

    public interface ILivePlanOrHisView extends CommonView {
        void getLiveCenterData(LiveCenterBean liveCenterBean);

        void getIMSignData(IMSignBean data);

        void getIMSignError(String msg);
    }

    /**
     * Loads the live center summary and the IM signature. getIMUserSign passes the raw server
     * message to the view instead of running base error handling.
     */
    public static class LivePlanOrHisPresenter extends CommonPresenter<ILivePlanOrHisView> {
        public void getLiveCenter() {
            doEntityRequest(service -> service.liveCenter(User.getToken()), LiveCenterBean.class)
                    .subscribe(new PostLoadingCallback<LiveCenterBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveCenterBean> response, LiveCenterBean data, int position) {
                            mView.getLiveCenterData(data);
                        }
                    });
        }

        public void getIMUserSign() {
            doEntityRequest(service -> service.getIMUserSign(User.getToken()), IMSignBean.class)
                    .subscribe(new PostLoadingCallback<IMSignBean>() {
                        @Override
                        protected void onSuccess(NetBean<IMSignBean> response, IMSignBean data, int position) {
                            mView.getIMSignData(data);
                        }

                        // The override does not call super, so a server error goes only to
                        // getIMSignError(msg).
                        @Override
                        protected void onError(String msg, int code) {
                            mView.getIMSignError(msg);
                        }
                    });
        }
    }

    /**
     * Callbacks for the live room: IM sign-in, stream start, pause, resume and stop, and viewer
     * moderation. The moderation results echo the type and user sent in the request.
     */
    public interface ILiveRoomView extends CommonView {
        void getIMSignData(IMSignBean data);

        void getIMSignError(String msg);

        void getLiveDetailsResult(LiveDetailsBean data);

        void getLivePosterShareResult(LivePosterShareBean data);

        void getLiveRoomAdminListResult(List<LiveUserInfo> list);

        void getLiveShareResult(LiveShareBean data);

        /**
         * Talk entries and kick entries arrive as separate lists, each paired with a map from user
         * id to that entry's expiry string.
         */
        void liveBlackBookResult(List<LiveUserInfo> talkList, HashMap<Integer, String> talkExpireMap,
                                 List<LiveUserInfo> kickList, HashMap<Integer, String> kickExpireMap);

        void liveForbidTalkResult(int type, LiveUserInfo info);

        void liveKickOutResult(int type, LiveUserInfo info);

        void livePauseResult();

        void liveResumeResult();

        void liveSetAdminResult(int type, LiveUserInfo info);

        void liveStartErrorResult(String msg);

        void liveStartSuccessResult(LiveRoomBean data);

        void liveStopResult();

        void liveStopResultError(String msg);
    }

    /**
     * Live-room presenter. Its share methods match LiveDetailsPresenter's but have no onError
     * overrides, so their failures get only the base handling.
     */
    public static class LiveRoomPresenter extends CommonPresenter<ILiveRoomView> {
        public void getLiveShareWx(int liveId) {
            doEntityRequest(service -> service.liveShareWx(User.getToken(), liveId), LiveShareBean.class)
                    .subscribe(new PostLoadingCallback<LiveShareBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveShareBean> response, LiveShareBean data, int position) {
                            mView.getLiveShareResult(data);
                        }
                    });
        }

        public void getLiveSharePoster(int liveId) {
            doEntityRequest(service -> service.liveSharePoster(User.getToken(), liveId), LivePosterShareBean.class)
                    .subscribe(new PostLoadingCallback<LivePosterShareBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LivePosterShareBean> response, LivePosterShareBean data, int position) {
                            mView.getLivePosterShareResult(data);
                        }
                    });
        }

        public void getIMUserSign() {
            doEntityRequest(service -> service.getIMUserSign(User.getToken()), IMSignBean.class)
                    .subscribe(new PostLoadingCallback<IMSignBean>() {
                        @Override
                        protected void onSuccess(NetBean<IMSignBean> response, IMSignBean data, int position) {
                            mView.getIMSignData(data);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            mView.getIMSignError(msg);
                        }
                    });
        }

        /**
         * Loads the room admins and converts each entry to LiveUserInfo from its user id, nickname
         * and head picture.
         */
        public void getAdminLists(int liveId) {
            doListRequest(service -> service.getAdminLists(User.getToken(), liveId))
                    .subscribe(new PostLoadingCallback<List<LiveRoomAdminBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<LiveRoomAdminBean>> response, List<LiveRoomAdminBean> data, int position) {
                            // A null or empty list skips the view call, so the view keeps whatever
                            // admin list it already shows.
                            if (data != null && data.size() > 0) {
                                ArrayList<LiveUserInfo> adminList = new ArrayList<>();
                                for (int index = 0; index < data.size(); index++) {
                                    adminList.add(new LiveUserInfo(data.get(index).getUser_id(), data.get(index).getNickname(),
                                            data.get(index).getHead_pic()));
                                }
                                mView.getLiveRoomAdminListResult(adminList);
                            }
                        }

                        // Server errors are dropped, also without a view call.
                        @Override
                        protected void onError(String msg, int code) {

                        }
                    });
        }

        /**
         * Loads stream details for getLiveDetailsResult, the same request as
         * LiveDetailsPresenter.getLiveDetails.
         */
        public void getLiveDetails(int liveId) {
            doEntityRequest(service -> service.liveDetail(User.getToken(), liveId), LiveDetailsBean.class)
                    .subscribe(new PostLoadingCallback<LiveDetailsBean>() {
                        @Override
                        protected void onSuccess(NetBean<LiveDetailsBean> response, LiveDetailsBean data, int position) {
                            mView.getLiveDetailsResult(data);
                        }
                    });
        }

        /**
         * Starts the stream and returns the LiveRoomBean to liveStartSuccessResult.
         */
        public void liveStart(int liveId) {
            doEntityRequest(service -> service.liveStart(User.getToken(), liveId), LiveRoomBean.class)
                    .subscribe(new PostLoadingCallback<LiveRoomBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveRoomBean> response, LiveRoomBean data, int position) {
                            mView.liveStartSuccessResult(data);
                        }

                        // Without super, base error handling is skipped, and the raw message goes
                        // to liveStartErrorResult.
                        @Override
                        protected void onError(String msg, int code) {
                            mView.liveStartErrorResult(msg);
                        }
                    });
        }

        /**
         * Pauses the stream. The response body is ignored and livePauseResult reports success;
         * failures get only the base handling.
         */
        public void livePause(int liveId) {
            doEntityRequest(service -> service.livePause(User.getToken(), liveId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.livePauseResult();
                        }
                    });
        }

        /**
         * Resumes a paused stream, reported through liveResumeResult in the same way.
         */
        public void liveResume(int liveId) {
            doEntityRequest(service -> service.liveResume(User.getToken(), liveId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.liveResumeResult();
                        }
                    });
        }

        /**
         * Stops the stream. As in liveStart, a server error skips base handling and its message
         * goes to liveStopResultError.
         */
        public void liveStop(int liveId) {
            doEntityRequest(service -> service.liveStop(User.getToken(), liveId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.liveStopResult();
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            mView.liveStopResultError(msg);
                        }
                    });
        }

        /**
         * Sends a kick-out action of the given type for one viewer's user id. The type and the
         * full LiveUserInfo are passed back in liveKickOutResult, so the view can update that
         * entry.
         */
        public void liveKickOut(int liveId, LiveUserInfo userInfo, int type) {
            doEntityRequest(service -> service.liveKickOut(User.getToken(), liveId, userInfo.getUserId(), type), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.liveKickOutResult(type, userInfo);
                        }
                    });
        }

        /**
         * Same shape as liveKickOut for the admin action; liveSetAdminResult receives the type and
         * user that were sent.
         */
        public void liveSetLiveAdmin(int liveId, LiveUserInfo userInfo, int type) {
            doEntityRequest(service -> service.liveSetLiveAdmin(User.getToken(), liveId, userInfo.getUserId(), type), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.liveSetAdminResult(type, userInfo);
                        }
                    });
        }

        /**
         * Same shape for the forbid-talk action; liveForbidTalkResult receives the type and user
         * that were sent.
         */
        public void liveForbidTalk(int liveId, LiveUserInfo userInfo, int type) {
            doEntityRequest(service -> service.liveForbidTalk(User.getToken(), liveId, userInfo.getUserId(), type), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.liveForbidTalkResult(type, userInfo);
                        }
                    });
        }

        /**
         * Loads the room's blacklist and rebuilds it as two LiveUserInfo lists with matching
         * expiry maps. myId marks the caller's own entry: with kick entries for users 5 and 7 and
         * myId 7, only the second entry gets isLive 1.
         */
        public void getLiveBlackBook(int liveId, int myId) {
            doEntityRequest(service -> service.getLiveBlackBook(User.getToken(), liveId), LiveBlackBookBean.class)
                    .subscribe(new PostLoadingCallback<LiveBlackBookBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveBlackBookBean> response, LiveBlackBookBean data, int position) {
                            // The four collections are created before any null check. A null
                            // payload, or one without kick or talk entries, therefore still calls
                            // the view, with empty lists and maps.
                            List<LiveUserInfo> kickList = new ArrayList<>();
                            List<LiveUserInfo> talkList = new ArrayList<>();
                            HashMap<Integer, String> talkExpireMap = new HashMap<>();
                            HashMap<Integer, String> kickExpireMap = new HashMap<>();
                            if (data != null && data.getKick() != null) {
                                for (int index = 0; index < data.getKick().size(); index++) {
                                    LiveBlackBookBean.TalkBean kickBean = data.getKick().get(index);
                                    LiveUserInfo info = new LiveUserInfo(kickBean.getUser_id(), kickBean.getNickname(),
                                            kickBean.getHead_pic());
                                    // The admin, forbid-talk and kick-out flags are read from
                                    // IMMessageMgr's state for that user at the moment the
                                    // response is handled, and stored as 1 or 0.
                                    info.setIsAdmin(IMMessageMgr.getIsAdmin(kickBean.getUser_id()) ? 1 : 0);
                                    info.setIsForbidTalk(IMMessageMgr.getIsForbiddenTalk(kickBean.getUser_id()) ? 1 : 0);
                                    info.setIsKickOut(IMMessageMgr.getIsKickOut(kickBean.getUser_id()) ? 1 : 0);
                                    info.setIsLive(kickBean.getUser_id() == myId ? 1 : 0);
                                    kickList.add(info);
                                    // The maps are keyed by user id. If a user appears twice, the
                                    // list holds both entries while the map keeps the expiry of
                                    // the later one.
                                    kickExpireMap.put(kickBean.getUser_id(), kickBean.getExpire());
                                }
                            }
                            if (data != null && data.getTalk() != null) {
                                for (int index = 0; index < data.getTalk().size(); index++) {
                                    LiveBlackBookBean.TalkBean talkBean = data.getTalk().get(index);
                                    // Talk entries use the four-argument LiveUserInfo constructor,
                                    // which also takes the expiry. Kick entries above use the
                                    // three-argument form, so their expiry is held only in
                                    // kickExpireMap.
                                    LiveUserInfo info = new LiveUserInfo(talkBean.getUser_id(), talkBean.getNickname(),
                                            talkBean.getHead_pic(), talkBean.getExpire());
                                    info.setIsAdmin(IMMessageMgr.getIsAdmin(talkBean.getUser_id()) ? 1 : 0);
                                    info.setIsForbidTalk(IMMessageMgr.getIsForbiddenTalk(talkBean.getUser_id()) ? 1 : 0);
                                    info.setIsKickOut(IMMessageMgr.getIsKickOut(talkBean.getUser_id()) ? 1 : 0);
                                    info.setIsLive(talkBean.getUser_id() == myId ? 1 : 0);
                                    talkList.add(info);
                                    talkExpireMap.put(talkBean.getUser_id(), talkBean.getExpire());
                                }
                            }
                            mView.liveBlackBookResult(talkList, talkExpireMap, kickList, kickExpireMap);
                        }

                        // Server errors are ignored without a view call, so the view keeps its
                        // previous lists.
                        @Override
                        protected void onError(String msg, int code) {

                        }
                    });
        }
    }

    public interface ILivePlanView extends CommonView {
        void getLivePlanData(List<LivePlanBean> list);
    }

    /**
     * Overrides getList to page through planned streams with "plan" and the inherited mPage.
     */
    public static class LivePlanPresenter extends CommonPresenter<ILivePlanView> {
        @Override
        public void getList() {
            doBaseListRequest(service -> service.getLiveList(User.getToken(), mPage, "plan"));
        }
    }


    /**
     * Overrides getList to page through the fans list with the inherited mPage.
     */
    public static class LiveFansPresenter extends CommonPresenter<ILiveFansView> {
        @Override
        public void getList() {
            doBaseListRequest(service -> service.getFans(User.getToken(), mPage));
        }
    }

    public interface ILiveFansView extends CommonView {
        void getLiveFansResult(int count);
    }

    /**
     * Contract for the live login screen. onResult receives the raw response code from checkUsers,
     * and onThirdResult receives the outcome of a third-party login.
     */
    public interface ILiveLoginView extends CommonView, ValidateCodeSucceed {
        void onResult(int code);

        void onThirdResult(ThirdLoginResultBean bean, UserBean data);
    }

    /**
     * Same checkUsers and third-party login flow as LoginPresenter, bound to ILiveLoginView.
     */
    public static class LiveLoginPresenter extends CommonPresenter<ILiveLoginView> {
        public void checkUsers(String mobile) {
            doEntityRequest(service -> service.checkUsers(mobile), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        // onNext is overridden without calling super, so the base callback's own
                        // handling of the response is skipped. The view gets the response code
                        // directly and branches on that code rather than on separate success and
                        // error hooks.
                        @Override
                        public void onNext(NetBean<Object> response) {
                            mView.onResult(response.getCode());
                        }

                        @Override
                        protected void onError(String msg, int code) {

                        }

                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {

                        }
                    });
        }

        /**
         * Logs in with third-party credentials: the fixed value 2, the bean's openid and unionid,
         * and "app". The original bean is passed back with the UserBean, so the view still has the
         * third-party data.
         */
        public void isBindPhoneNumber(ThirdLoginResultBean bean) {
            doEntityRequest(service -> service.thridPartyLogin(2, bean.getOpenid(), bean.getUnionid(), "app"), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserBean> response, UserBean data, int position) {
                            mView.onThirdResult(bean, data);
                        }
                    });
        }
    }

    /**
     * Contract for the team-members screen. It extends CommentsView and so is also a CommonView;
     * it receives both counts as strings.
     */
    public interface MyTeamMembersView extends CommentsView {
        void setPerDayCount(String count);
        void setAllTeamCount(String count);
    }

    public interface AboutPureBuyView extends CommonView {
        void getAboutPureBuyInfo(AboutPureBuyBean data);
    }
    /**
     * Loads the about-page info for AboutPureBuyView.getAboutPureBuyInfo.
     */
    public static class AboutPureBuyPresenter extends CommonPresenter<AboutPureBuyView> {
        public void getAboutPureBuyInfo() {
            doEntityRequest(service -> service.getAboutPureBuyInfo(User.getToken()), AboutPureBuyBean.class)
                    .subscribe(new PostLoadingCallback<AboutPureBuyBean>() {

                        @Override
                        protected void onSuccess(NetBean<AboutPureBuyBean> response, AboutPureBuyBean data, int position) {
                            mView.getAboutPureBuyInfo(data);
                        }
                    });
        }
    }

    public interface PersonalSettingsView extends CommonView {
        void getVersionInfo(NewVersionBean data);
    }
    /**
     * Sends the given version code with the token and passes the NewVersionBean to getVersionInfo.
     */
    public static class PersonalSettingsPresenter extends CommonPresenter<PersonalSettingsView> {
        public void getVersionInfo(String code) {
            doEntityRequest(service -> service.getNewVersionInfo(User.getToken(),code), NewVersionBean.class)
                    .subscribe(new PostLoadingCallback<NewVersionBean>() {

                        @Override
                        protected void onSuccess(NetBean<NewVersionBean> response, NewVersionBean data, int position) {
                            mView.getVersionInfo(data);
                        }
                    });
        }
    }

    public interface RealAuthenticationView extends CommonView {
        void onSuccess( );
    }
    /**
     * Submits real-name details with two image URLs. The response body is ignored, and onSuccess
     * takes no arguments.
     */
    public static class RealAuthenticationPresenter extends CommonPresenter<RealAuthenticationView> {
        public void submitUserAuthInfo(String name,String idCard,String cardUrl,String cardZUrl) {
            doObjectRequest(service -> service.submitUserAuth(User.getToken(),name,idCard,cardUrl,cardZUrl))
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.onSuccess();
                        }
                    });
        }
    }

    public interface RealAuthenticationV2View extends CommonView {
        void onSuccess(AuthenticationBean data);
    }

    public interface MyAccountView extends CommonView {
        void setUserAccountInfo(UserAccountBean data);
        void setAccountRecordSumInfo(AccountRecordSumBean data);
    }

    /**
     * Account page presenter: balance info, a paged record list and record totals.
     */
    public static class MyAccountPresenter extends CommonPresenter<MyAccountView> {
        public void getUserAccountInfo() {
            doEntityRequest(service -> service.getUserAccountInfo(User.getToken()), UserAccountBean.class)
                    .subscribe(new PostLoadingCallback<UserAccountBean>() {

                        @Override
                        protected void onSuccess(NetBean<UserAccountBean> response, UserAccountBean data, int position) {
                            mView.setUserAccountInfo(data);
                        }
                    });
        }

        /**
         * Takes the same beginTime and billType as getAccountRecordSumInfo. The list is paged with
         * mPage, while the totals request sends no page.
         */
        public void getUserAccountRecordInfo(String beginTime, int billType) {
            doBaseListRequest(service -> service.getUserAccountRecordInfo(User.getToken(),mPage,beginTime, billType));
        }

        public void getAccountRecordSumInfo(String beginTime,int billType) {
            doEntityRequest(service -> service.getAccountRecordSumInfo(User.getToken(),beginTime, billType), AccountRecordSumBean.class)
                    .subscribe(new PostLoadingCallback<AccountRecordSumBean>() {

                        @Override
                        protected void onSuccess(NetBean<AccountRecordSumBean> response, AccountRecordSumBean data, int position) {
                            mView.setAccountRecordSumInfo(data);
                        }
                    });
        }
    }

    public interface MyTeacherView extends CommonView {
        void bindSuccess(TeacherBean data);
    }
    /**
     * Binds a teacher by code and passes the returned TeacherBean to bindSuccess.
     */
    public static class MyTeacherPresenter extends CommonPresenter<MyTeacherView> {
        public void bindTeacher(String teacherCode) {
            doEntityRequest(service -> service.bindTeacher(User.getToken(),teacherCode), TeacherBean.class)
                    .subscribe(new PostLoadingCallback<TeacherBean>() {

                        @Override
                        protected void onSuccess(NetBean<TeacherBean> response, TeacherBean data, int position) {
                            mView.bindSuccess(data);
                        }
                    });
        }
    }

    public interface RefundView extends CommonView {

    }

    /**
     * Pages the order list for the given type through the same endpoint as
     * OrderListPresenter.getList.
     */
    public static class RefundPresenter extends CommonPresenter<RefundView> {
        public void getList(int type) {
            doBaseListRequest(service -> service.orderList(User.getToken(), mPage, type));
        }
    }

    /**
     * Contract for the contribution screen. buttonEnable and buttonDisenable are driven by
     * checkoutFeeStatus, and settleSuccess by checkoutFee.
     */
    public interface ContributionView extends CommonView {
        void setWeekFee(WeekFeeBean data);
        void setMonthFee(MonthFeeBean data);

        void setCommission(CommissionBean commissionBean);

        void setFee(FeeBean feeBean);
        void settleSuccess();
        void buttonEnable();
        void buttonDisenable();
    }
    /**
     * Loads commission, fee, weekly and monthly figures with one request each, each feeding its
     * own view setter.
     */
    public static class ContributionPresenter extends CommonPresenter<ContributionView> {
        public void getCommission() {
            doEntityRequest(service -> service.getCommission(User.getToken()), CommissionBean.class)
                    .subscribe(new PostLoadingCallback<CommissionBean>() {

                        @Override
                        protected void onSuccess(NetBean<CommissionBean> response, CommissionBean data, int position) {
                            mView.setCommission(data);
                        }
                    });
        }
        public void getFee() {
            doEntityRequest(service -> service.getFee(User.getToken()), FeeBean.class)
                    .subscribe(new PostLoadingCallback<FeeBean>() {

                        @Override
                        protected void onSuccess(NetBean<FeeBean> response, FeeBean data, int position) {
                            mView.setFee(data);
                        }
                    });
        }

        public void getWeekFee() {
            doEntityRequest(service -> service.getWeekFee(User.getToken()), WeekFeeBean.class)
                    .subscribe(new PostLoadingCallback<WeekFeeBean>() {

                        @Override
                        protected void onSuccess(NetBean<WeekFeeBean> response, WeekFeeBean data, int position) {
                            mView.setWeekFee(data);
                        }
                    });
        }
        public void getMonthFee() {
            doEntityRequest(service -> service.getMonthFee(User.getToken()), MonthFeeBean.class)
                    .subscribe(new PostLoadingCallback<MonthFeeBean>() {

                        @Override
                        protected void onSuccess(NetBean<MonthFeeBean> response, MonthFeeBean data, int position) {
                            mView.setMonthFee(data);
                        }
                    });
        }
        /**
         * Checks one record's fee status: success calls buttonEnable, and a server error calls
         * buttonDisenable.
         */
        public void checkoutFeeStatus(String recordId) {
            doEntityRequest(service -> service.checkoutFeeStatus(User.getToken(), recordId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.buttonEnable();
                        }

                        // There is no super call, so the error message bypasses the base callback;
                        // the view gets only buttonDisenable.
                        @Override
                        protected void onError(String msg, int code) {
                            mView.buttonDisenable();
                        }
                    });
        }


        /**
         * Settles the record; the result body is ignored and settleSuccess follows.
         */
        public void checkoutFee(String recordId) {
            doEntityRequest(service -> service.checkoutFee(User.getToken(), recordId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.settleSuccess();

                        }
                    });
        }


    }

    /**
     * Loads the full browsing history and deletes entries by id list.
     */
    public static class MyLookMarkListPresenter extends CommonPresenter<MyLookMarkListView> {
        public void getLookMarkList() {
            doListRequest(service -> service.getMyLookMarkList(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<LookMarkBean> >() {
                        @Override
                        protected void onSuccess(NetBean<List<LookMarkBean> > response, List<LookMarkBean>  data, int position) {
                            mView.setListData(data);
                        }
                    });
        }

        /**
         * Deletes several entries in one request and calls deleteSuccess. The list is not reloaded
         * here.
         */
        public void delLookMark(List<String> data) {
            doObjectRequest(service -> service.delMyLookMark(User.getToken(),data))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.deleteSuccess();
                        }
                    });
        }
    }

    public interface MyLookMarkListView extends CommonView {
        void setListData(List<LookMarkBean> listData);
        void deleteSuccess();
    }

    /**
     * Loads one page of saved goods using mPage and passes the list out of its BaseListBean
     * wrapper.
     */
    public static class GoodsCollectListPresenter extends CommonPresenter<GoodsCollectListView> {
        public void getGoodsCollectList() {
            doListRequest(service -> service.getGoodsCollectList(User.getToken(),mPage))
                    .subscribe(new PostLoadingCallback<BaseListBean<GoodsCollectBean>>() {
                        @Override
                        protected void onSuccess(NetBean<BaseListBean<GoodsCollectBean>> response, BaseListBean<GoodsCollectBean> data, int position) {
                            mView.setListData(data.getList());
                        }
                    });
        }

        /**
         * Deletes saved goods by a list of ids in one request and calls deleteSuccess.
         */
        public void delGoodsCollect(List<String> data) {
            doObjectRequest(service -> service.delGoodsCollect(User.getToken(),data))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.deleteSuccess();
                        }
                    });
        }
    }

    public interface GoodsCollectListView extends CommonView {
        void setListData(List<GoodsCollectBean> collectList);
        void deleteSuccess();
    }

    public interface HelpCenterView extends CommonView {
        void setHelpCenterBean(HelpCenterBean data);
    }

    /**
     * Loads the help center list for setHelpCenterBean.
     */
    public static class HelpCenterPresenter extends CommonPresenter<HelpCenterView> {
        public void getHelpCenterList() {
            doEntityRequest(service -> service.getHelpList(User.getToken()), HelpCenterBean.class)
                    .subscribe(new PostLoadingCallback<HelpCenterBean>() {
                        @Override
                        protected void onSuccess(NetBean<HelpCenterBean> response, HelpCenterBean data, int position) {
                            mView.setHelpCenterBean(data);
                        }
                    });
        }
    }

    public interface HelpDetailView extends CommonView {
        void setHelpDetail(HelpDetailBean data);
    }

    /**
     * Loads one help article by id for setHelpDetail.
     */
    public static class HelpDetailPresenter extends CommonPresenter<HelpDetailView> {
        public void getHelpDetail(int id) {
            doEntityRequest(service -> service.getHelpDetail(User.getToken(), id), HelpDetailBean.class)
                    .subscribe(new PostLoadingCallback<HelpDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<HelpDetailBean> response, HelpDetailBean data, int position) {
                            mView.setHelpDetail(data);
                        }
                    });
        }
    }

    public interface ApplyInvoiceNoView extends CommonView {
        void submitSuccess();
    }

    public interface RefundApplyView extends CommonView {
        void submitSuccess();
    }

    /**
     * Submits a refund with reason, description, images and type, all as strings. images is a
     * single string here, unlike the list that aftersaleApply sends.
     */
    public static class RefundApplyPresenter extends CommonPresenter<RefundApplyView> {
        public void submitRefund(String orderId, String reason, String describe, String images, String refundType) {
            doObjectRequest(service -> service.submitRefund(User.getToken(), orderId, reason, describe, images, refundType))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.submitSuccess();
                        }
                    });
        }
    }

    public interface ProblemFeedbackView extends CommonView {
        void getFeedbackType(List<LabelBean> data);
        void onSuccess();
    }

    /**
     * Feedback screen presenter: loads the feedback categories and submits one feedback with an
     * image array.
     */
    public static class ProblemFeedbackPresenter extends CommonPresenter<ProblemFeedbackView> {
        public void getFeedbackType() {
            doListRequest(service -> service.geteedbackType(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<LabelBean>>() {

                        @Override
                        protected void onSuccess(NetBean<List<LabelBean>> response, List<LabelBean> data, int position) {
                            mView.getFeedbackType(data);
                        }
                    });
        }

        /**
         * Sends the type id, text, phone and image URLs in one request; onSuccess carries no data.
         */
        public void submitFeedbackInfo(String contentTypeId,String content,String phone,String[] imgArr) {
            doObjectRequest(service -> service.submitFeedback(User.getToken(),contentTypeId,content,phone,imgArr))
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.onSuccess();
                        }
                    });
        }

    }

    public interface SetPwdView extends CommonView, ValidateCodeSucceed {
        void onSuccess();
    }

    /**
     * Sets the payment password with a verification code. SetPwdView extends ValidateCodeSucceed,
     * so the same screen can request that code through sendCode or sendMsg.
     */
    public static class SetPwdPresenter extends CommonPresenter<SetPwdView> {
        public void setPayPwd(String password, String code) {
            doObjectRequest(service -> service.setPaypass(User.getToken(), password, code))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.onSuccess();
                        }
                    });
        }
    }

    public interface SetLoginPawdView extends CommonView, ValidateCodeSucceed {
        void onSuccess();
    }

    /**
     * Sets the login password, sending a separate token argument as well as the user token. It
     * shows a fixed success toast, then calls onSuccess.
     */
    public static class SetLoginPawdPresenter extends CommonPresenter<SetLoginPawdView> {
        public void setUserLoginPass(String password, String token) {
            doEntityRequest(service -> service.setUserLoginPass(User.getToken(), password, token), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ToastUtils.show("设置成功");
                            mView.onSuccess();
                        }
                    });
        }
    }

    public interface SetPayPasswordView extends CommonView {
        void onSuccess();
    }

    /**
     * Same flow as SetLoginPawdPresenter for the payment password, through setUserPass.
     */
    public static class SetPayPasswordPresenter extends CommonPresenter<SetPayPasswordView> {
        public void setUserPass(String password, String token) {
            doEntityRequest(service -> service.setUserPass(User.getToken(), password, token), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ToastUtils.show("设置成功");
                            mView.onSuccess();
                        }
                    });
        }
    }

    public interface ReplacePhoneNumberView extends CommonView {
        void onVerifyOldMobileSuccess();

        void onVerifyNewMobileSuccess();
    }

    /**
     * The phone change is split across two methods with separate callbacks. verifyOldMobile
     * reports through onVerifyOldMobileSuccess; changeMobile, which also sends a token and code,
     * reports through onVerifyNewMobileSuccess.
     */
    public static class ReplacePhoneNumberPresenter extends CommonPresenter<ReplacePhoneNumberView> {
        public void changeMobile(String mobile, String money, int amount, String token, String code) {
            doEntityRequest(service -> service.changeMobile(User.getToken(), mobile, money, amount, token, code), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.onVerifyNewMobileSuccess();
                        }
                    });
        }


        public void verifyOldMobile(String mobile, String money, int amount) {
            doEntityRequest(service -> service.onCheckVerifyCode(User.getToken(), mobile, money, amount), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.onVerifyOldMobileSuccess();
                        }
                    });
        }
    }

    public interface UpdaterUserInfoView extends CommonView {
        void onSuccess();
    }

    /**
     * Updates nickname, province, city, sex and avatar in one request, then calls onSuccess.
     */
    public static class UpdaterUserInfoPresenter extends CommonPresenter<UpdaterUserInfoView> {
        public void updaterInfo(String nickName, String province, String city, int sex, String head_pic) {
            doEntityRequest(service -> service.updaterUserInfo(User.getToken(), nickName, province, city, sex, head_pic), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.onSuccess();
                        }
                    });
        }
    }

    public interface SetPersonalDataView extends CommonView {
        void getData(UserInfoBean data);

        void onSuccess();
    }

    public static class SetPersonalDataPresenter extends CommonPresenter<SetPersonalDataView> {
        /**
         * SetPersonalDataView does not extend GetUserInfoView, so the inherited userInfo's cast
         * would not fit this view. This override sends the profile to getData instead.
         */
        @Override
        public void userInfo() {
            doEntityRequest(service -> service.userInfo(User.getToken()), UserInfoBean.class)
                    .subscribe(new PostLoadingCallback<UserInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserInfoBean> response, UserInfoBean data, int position) {
                            mView.getData(data);
                        }
                    });
        }

        public void updaterInfo(String nickName, String province, String city, int sex, String head_pic) {
            doEntityRequest(service -> service.updaterUserInfo(User.getToken(), nickName, province, city, sex, head_pic), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.onSuccess();
                        }
                    });
        }
    }

    public interface CommentsView extends CommonView {

    }

    /**
     * Pages comments for a flag using mPage. The request carries no token.
     */
    public static class CommentsPresenter extends CommonPresenter<CommentsView> {
        public void getList(String flag) {
            doBaseListRequest(service -> service.commentList(flag, mPage));
        }
    }

    public interface MsgView extends CommonView {

    }

    /**
     * Pages the message list with mPage.
     */
    public static class MsgPresenter extends CommonPresenter<MsgView> {
        public void getMessageList() {
            doBaseListRequest(service -> service.getMessage(User.getToken(), mPage));
        }
    }

    public interface GetAppId {
        void setAppId(AppIdBean appIdBean);
    }

    public interface SearchView extends CommonView {
        void setData(List<String> data);
    }

    /**
     * Loads search suggestions as plain strings for setData.
     */
    public static class SearchPresenter extends CommonPresenter<SearchView> {
        public void guess() {
            doListRequest(service -> service.guess(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<String>>() {
                        @Override
                        protected void onSuccess(NetBean<List<String>> response, List<String> data, int position) {
                            mView.setData(data);
                        }
                    });
        }
    }

    public interface InviteFriendsBeanEntry {
        void setInviteFriendsEntry(InviteFriendsBean inviteFriendsBean);
    }

    public interface BindingBankView extends CommonView {
        void getCardListInfo(CardListBean data);
    }

    /**
     * Loads the bank card list, passing the fixed value 1, and handles unbinding.
     */
    public static class BindingBankPresenter extends CommonPresenter<BindingBankView> {
        public void getCardList() {
            doEntityRequest(service -> service.getCardList(User.getToken(), 1), CardListBean.class)
                    .subscribe(new PostLoadingCallback<CardListBean>() {
                        @Override
                        protected void onSuccess(NetBean<CardListBean> response, CardListBean data, int position) {
                            mView.getCardListInfo(data);
                        }
                    });
        }
        public void unBindCardInfo(int id) {
            doEntityRequest(service -> service.unBindCard(User.getToken(), id), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            // After an unbind succeeds, the card list is requested again. The view
                            // learns of the change through a fresh getCardListInfo rather than a
                            // separate callback.
                            getCardList();
                        }
                    });
        }
    }

    public interface AddBankInfoView extends CommonView, ValidateCodeSucceed {
        void onSuccess();
    }

    /**
     * Adds a bank card with the given fields plus a separate token. AddBankInfoView extends
     * ValidateCodeSucceed for the code step.
     */
    public static class AddBankInfoPresenter extends CommonPresenter<AddBankInfoView> {
        public void addBankCark(String token, String name, int amount, String province, String money, String city, String account) {
            doEntityRequest(service -> service.addBankCard(User.getToken(), token, name, amount, province, money, city, account), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.onSuccess();
                        }
                    });
        }
    }

    public interface InvitationInfo {
        void setInvitationInfo(InvitationBean data);
    }
    public interface MerchantEntry {
        void setMerchantEntry(MerchantEntryBean data);
    }


    /**
     * Category screen presenter: category data, tags, paged goods and share info.
     */
    public static class GoodsTypePresenter extends CommonPresenter<GoodsTypeView> {
        public void goodsType(int type, String keyword) {
            doEntityRequest(service -> service.goodsType(type, keyword), GoodsTypeBean.class)
                    .subscribe(new PostLoadingCallback<GoodsTypeBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsTypeBean> response, GoodsTypeBean data, int position) {
                            mView.setGoodsTypeData(data);
                        }

                        // A transport error hands null to setGoodsTypeData after base handling;
                        // server errors are not overridden here.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.setGoodsTypeData(null);
                        }
                    });
        }



        /**
         * Loads the tags for one category. A transport error sends null to setMidCategoryTag, and
         * server errors are dropped silently.
         */
        public void midCategoryTag(int category_id) {
            doListRequest(service -> service.midCategoryTag(category_id))
                    .subscribe(new PostLoadingCallback<List<MidCategoryTagBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<MidCategoryTagBean>> response, List<MidCategoryTagBean> data, int position) {
                            mView.setMidCategoryTag(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.setMidCategoryTag(null);
                        }

                        @Override
                        protected void onError(String msg, int code) {

                        }
                    });
        }

        /**
         * Loads a page of goods for a category, with the page passed in rather than taken from
         * mPage. Failures follow the same pattern as midCategoryTag: null on a transport error,
         * silence on a server error.
         */
        public void midCategoryV2(int category_id,int page) {
            doListRequest(service -> service.midCategoryV2(category_id,page))
                    .subscribe(new PostLoadingCallback<List<GoodsTypeBean.Goods>>() {
                        @Override
                        protected void onSuccess(NetBean<List<GoodsTypeBean.Goods>> response, List<GoodsTypeBean.Goods> data, int position) {
                            mView.getGoodsTypeGoodsData(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.getGoodsTypeGoodsData(null);
                        }

                        @Override
                        protected void onError(String msg, int code) {

                        }
                    });
        }

        /**
         * Loads share info for the title and passes it on unchanged. Unlike
         * ClassifyPresenter.getShareInfo, it does not touch Config.WX_APPID.
         */
        public void getShareInfo(String wxTitle) {
            doEntityRequest(service -> service.getShareInfo(User.getToken(),wxTitle), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> response, ShareInfoBean data, int position) {
                            mView.getShareInfoSuccess(data);
                        }
                    });
        }

    }

    public interface GoodsTypeView extends CommonView {
        void setMidCategoryTag(List<MidCategoryTagBean> data);
        void getGoodsTypeGoodsData(List<GoodsTypeBean.Goods> data);
        void getShareInfoSuccess(ShareInfoBean data);
        void setGoodsTypeData(GoodsTypeBean data);
    }

    /**
     * Contract for the order detail screen. It bundles user info, refresh and payment callbacks so
     * CommonPresenter's casts all fit, and wxPaySuccess is what payCallback looks for.
     */
    public interface OrderDetailView extends CommonView, GetUserInfoView, RefreshView, PayView {
        void refundSuccess();

        void setData(OrderDetailBean data);

        void wxPaySuccess();
    }

    /**
     * Loads one order's detail for setData.
     */
    public static class OrderDetailPresenter extends CommonPresenter<OrderDetailView> {
        public void getOrderDetail(String orderId) {
            doEntityRequest(service -> service.orderDetail(User.getToken(), orderId), OrderDetailBean.class)
                    .subscribe(new PostLoadingCallback<OrderDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<OrderDetailBean> response, OrderDetailBean data, int position) {
                            mView.setData(data);
                        }
                    });
        }
    }

    public interface OrderListView extends CommonView, GetUserInfoView, RefreshView, PayView {
        void refundSuccess();
    }

    /**
     * Pages the orders of one type with mPage.
     */
    public static class OrderListPresenter extends CommonPresenter<OrderListView> {
        public void getList(int type) {
            doBaseListRequest(service -> service.orderList(User.getToken(), mPage, type));
        }
    }

    public interface BrandView extends CommonView {
        void setData(BrandBean data);
    }

    /**
     * Loads brands for a keyword. The callback is typed with BrandBean, so the whole response data
     * arrives as one bean rather than a list.
     */
    public static class BrandPresenter extends CommonPresenter<BrandView> {
        public void getBrand(String keyword) {
            doListRequest(service -> service.brandPage(User.getToken(), keyword))
                    .subscribe(new PostLoadingCallback<BrandBean>() {
                        @Override
                        protected void onSuccess(NetBean<BrandBean> response, BrandBean data, int position) {
                            mView.setData(data);
                        }
                    });
        }
    }

    public interface EditAddressView extends CommonView {
        void addLabelSuccess(String name);

        void addSuccess();

        void gutDistrictList();

        void matchAddress(AutoAddressBean data);

        void putDistrictList(List<DistrictBean> list);

        void setAddress(AddressBean data);

        void setLabels(List<LabelBean> data);
    }

    /**
     * Address editor presenter: saving, loading, labels, address matching and the two-step region
     * download.
     */
    public static class EditAddressPresenter extends CommonPresenter<EditAddressView> {
        /**
         * Saves an address, with addressId, label and isDefault passed as strings; success calls
         * addSuccess.
         */
        public void addAddress(String addressId, String consignee, String mobile, String province, String city, String district,
                               String address, String label, String isDefault) {
            doEntityRequest(service -> service.addAddress(User.getToken(), addressId, consignee, mobile, province, city, district, address, label, isDefault), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.addSuccess();
                        }
                    });
        }

        /**
         * Loads one address by id for setAddress.
         */
        public void getAddress(String id) {
            doEntityRequest(service -> service.getAddress(User.getToken(), id), AddressBean.class)
                    .subscribe(new PostLoadingCallback<AddressBean>() {
                        @Override
                        protected void onSuccess(NetBean<AddressBean> response, AddressBean data, int position) {
                            mView.setAddress(data);
                        }
                    });
        }

        /**
         * Loads the label choices for setLabels.
         */
        public void getLabelList() {
            doListRequest(service -> service.addressLabel(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<LabelBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<LabelBean>> response, List<LabelBean> data, int position) {
                            mView.setLabels(data);
                        }
                    });
        }

        /**
         * Adds a label of the given type. On success, the name that was sent is passed back to
         * addLabelSuccess.
         */
        public void addLabel(String name, String type, View view, View addView) {
            doObjectRequest(service -> service.addAddressLabel(User.getToken(), name, type))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.addLabelSuccess(name);
                        }
                    });
        }

        /**
         * Sends free text to the server's address matcher and passes the AutoAddressBean to
         * matchAddress.
         */
        public void matchAddress(String address) {
            doEntityRequest(service -> service.matchAddress(User.getToken(), address), AutoAddressBean.class)
                    .subscribe(new PostLoadingCallback<AutoAddressBean>() {
                        @Override
                        protected void onSuccess(NetBean<AutoAddressBean> response, AutoAddressBean data, int position) {
                            mView.matchAddress(data);
                        }
                    });
        }

        /**
         * Unlike the inherited helpers, this returns the observable from
         * ModelService.doCustomRequestAlex typed by the callback. That lets getRegionJsonFile
         * subscribe a plain Observer to the list itself rather than to a NetBean.
         */
        protected <E> Observable<E> doListRequestCus(ApiCallbackCus<E> callback) {
            return ModelService.doCustomRequestAlex(callback);
        }

        /**
         * First step of the region download. The request sends the version stored by the last
         * successful region file download. Only response code 1 goes on to fetch the region file; any
         * other code that still counts as success ends here with no view call.
         */
        public void getRegionJson() {
            doEntityRequest(service -> service.getRegionJson(User.getToken(), PreferenceUtils.getVersionRegionCode()), RegionBean.class)
                    .subscribe(new PostLoadingCallback<RegionBean>() {
                        @Override
                        protected void onSuccess(NetBean<RegionBean> response, RegionBean data, int position) {
                            Log.e("getRegionJson", "onVerifyNewMobileSuccess: " + response);
                            if (response.getCode() == 1) {
                                getRegionJsonFile(response);
                            }
                        }

                        // A server error on the version check sends the view to its fallback
                        // through gutDistrictList, the same hook used when the file request fails.
                        @Override
                        protected void onError(String msg, int code) {
                            mView.gutDistrictList();
                        }
                    });
        }

        /**
         * The version is written only once the file arrives, so after a failed file request the
         * next getRegionJson call still reports the previous version.
         */
        public void getRegionJsonFile(NetBean<RegionBean> response) {
            // The file URL comes from the data of the first response, so this method needs that
            // response passed in. The token is sent again with the file request.
            doListRequestCus(service -> service.getRegionJsonFile(User.getToken(), response.getData().getUrl()))
                    .subscribe(new Observer<List<DistrictBean>>() {
                        @Override
                        public void onNext(List<DistrictBean> list) {
                            Log.e("getRegionJson", "onSuccess2: " + list);
                            // The view gets the district list before the new version is stored.
                            putDistrictList(list);
                            PreferenceUtils.putVersionRegionCode(response.getData().getVersion());
                        }

                        @Override
                        public void onComplete() {

                        }

                        // Errors from the file request fall back to gutDistrictList so the view
                        // can use whatever district data it already has.
                        @Override
                        public void onError(Throwable e) {
                            if (mView != null) {
                                mView.gutDistrictList();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }
                    });
        }

        /**
         * Thin wrapper so the file callback reaches the view through the presenter.
         */
        public void putDistrictList(List<DistrictBean> list) {
            mView.putDistrictList(list);
        }
    }

    public interface AddressView extends CommonView {
        void freshView();
    }

    /**
     * Address list presenter: a paged search by keyword, default selection and deletion.
     */
    public static class AddressPresenter extends CommonPresenter<AddressView> {
        public void getList(String keyword) {
            doBaseListRequest(service -> service.addressList(User.getToken(), mPage, keyword));
        }

        /**
         * setDefault and delAddress both end in freshView, leaving the view to reload its list.
         */
        public void setDefault(String id) {
            doObjectRequest(service -> service.setDefaultAddress(User.getToken(), id))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.freshView();
                        }
                    });
        }

        public void delAddress(String id) {
            doObjectRequest(service -> service.delAddress(User.getToken(), id))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.freshView();
                        }
                    });
        }
    }

    public interface ClassifyView extends CommonView {
        void setData(List<CategoryBean> data);
        void getShareInfoSuccess(ShareInfoBean data);
    }

    public static class ClassifyPresenter extends CommonPresenter<ClassifyView> {
        /**
         * Loads categories through a method reference, so no token is sent.
         */
        public void category() {
            doListRequest(ApiService::newCategory)
                    .subscribe(new PostLoadingCallback<List<CategoryBean>>() {

                        @Override
                        protected void onSuccess(NetBean<List<CategoryBean>> response, List<CategoryBean> data, int position) {
                            mView.setData(data);
                        }
                    });
        }

        /**
         * Pages the goods in one category with mPage.
         */
        public void catePage(int category_id) {
            doBaseListRequest(service -> service.catePage(User.getToken(), category_id, mPage));
        }

        public void getShareInfo(String wxTitle) {
            doEntityRequest(service -> service.getShareInfo(User.getToken(),wxTitle), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> response, ShareInfoBean data, int position) {
                            // Copies the public appid field into Config.WX_APPID before the view
                            // sees the share data.
                            Config.WX_APPID = data.appid;
                            mView.getShareInfoSuccess(data);
                        }
                    });
        }

    }

    /**
     * Order submission presenter. Its methods call the submitOrder, submitOrderV2 and
     * submitOrderV3 endpoints with long positional argument lists in which unused slots are null.
     * Methods that pass "submit_order" report through submitSuccess; the rest report through
     * setData.
     */
    public static class SubmitOrderPresenter extends CommonPresenter<SubmitOrderView> {
        /**
         * Order preview for one product. Only a success updates the view here, while
         * getOrderInfoV3 also reports failure.
         */
        public void getOrderInfo(String goods_id, int spec_id, String goods_num, String num, String address_id, String cpsid, String nowTaskId, String bind_wechat_id) {
            doEntityRequest(service -> service.submitOrder(User.getToken(), bind_wechat_id, null, null, null, goods_id, spec_id, goods_num, num, address_id, null, cpsid, nowTaskId), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> response, SubmitOrderBean data, int position) {
                            mView.setData(data);
                        }

                    });
        }

        /**
         * Adds card_id on the V3 endpoint and leaves the two slots before it null.
         */
        public void getOrderInfoV3(String goods_id, int spec_id, String goods_num, String num, String address_id, String cpsid, String nowTaskId, String bind_wechat_id, String card_id) {
            doEntityRequest(service -> service.submitOrderV3(User.getToken(), bind_wechat_id, null, null, null, goods_id, spec_id, goods_num, num, address_id, null, cpsid, nowTaskId, null, null, card_id), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> response, SubmitOrderBean data, int position) {
                            mView.setData(data);
                        }

                        // After base handling, setData(null) tells the view the preview failed, so
                        // setData must accept null.
                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            mView.setData(null);
                        }
                    });
        }


        /**
         * Places an order through the V3 endpoint with "submit_order" and the card options. The
         * returned SubmitOrderBean goes to submitSuccess.
         */
        public void submitOrderV3(String bind_wechat_id, String recordId, String userCouponId, int pay_type, String bindWechatId,
                                  String address_id, String taskInfoId, String nowTaskId, String cpsid, String generate_and_bind_card, String bind_card_id) {
            doEntityRequest(service -> service.submitOrderV3(User.getToken(), bind_wechat_id, null, null, recordId, userCouponId,
                    pay_type, bindWechatId, address_id, taskInfoId, null, "submit_order", nowTaskId, cpsid, generate_and_bind_card, bind_card_id), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> response, SubmitOrderBean data, int position) {
                            mView.submitSuccess(data);
                        }
                    });
        }

        /**
         * Submit path on the original endpoint, without cpsid or card options.
         */
        public void submitOrder(String bind_wechat_id, String recordId, String userCouponId, int pay_type, String bindWechatId,
                               String address_id, String taskInfoId,String nowTaskId) {
            doEntityRequest(service -> service.submitOrder(User.getToken(), bind_wechat_id, null, null, recordId, userCouponId,
                    pay_type, bindWechatId, address_id, taskInfoId, null, "submit_order", nowTaskId), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> response, SubmitOrderBean data, int position) {
                            mView.submitSuccess(data);
                        }
                    });
        }

        /**
         * Submits a cart order on the V2 endpoint with "buy_cart" and "submit_order", sending
         * goods ids, quantities, spec and sub-orders. Pay type is fixed at 0.
         */
        public void submitOrderByCartV2(String goodsIds, String nums, String specId, String subOrderList) {
            doEntityRequest(service -> service.submitOrderV2(User.getToken(), goodsIds, null, null, nums, null, 0, null, null, null, "buy_cart", "submit_order", null, specId, subOrderList), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> response, SubmitOrderBean data, int position) {
                            mView.submitSuccess(data);
                        }
                    });
        }

        /**
         * Cart order on V2 with a record id, coupon id, bindWechatId and sub-orders. The other
         * slots are null and pay type is 0.
         */
        public void submitOrderByCartV3(String recordId, String userCouponId, String bindWechatId, String subOrderList) {
            doEntityRequest(service -> service.submitOrderV2(User.getToken(), recordId, null, null,
                    userCouponId, null, 0, null, null, null, "buy_cart", "submit_order", null, bindWechatId, subOrderList), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> response, SubmitOrderBean data, int position) {
                            mView.submitSuccess(data);
                        }
                    });
        }

        /**
         * Cart order on the original endpoint. The goods ids go in the slot that submitOrder uses
         * for a record id.
         */
        public void submitOrderByCart(String bind_wechat_id, String goodsIds) {
            doEntityRequest(service -> service.submitOrder(User.getToken(), bind_wechat_id, null, null, goodsIds, null, 0, null, null, null, "buy_cart", "submit_order", null), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> response, SubmitOrderBean data, int position) {
                            mView.submitSuccess(data);
                        }
                    });
        }

        /**
         * V2 submit for a single order with cpsid and sub-orders.
         */
        public void submitOrderV2(String bind_wechat_id, String recordId, String userCouponId, int pay_type, String bindWechatId,
                                  String address_id, String taskInfoId, String nowTaskId, String cpsid, String subOrderList) {
            doEntityRequest(service -> service.submitOrderV2(User.getToken(), bind_wechat_id, null, null, recordId, userCouponId,
                    pay_type, bindWechatId, address_id, taskInfoId, null, "submit_order", nowTaskId, cpsid, subOrderList), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> response, SubmitOrderBean data, int position) {
                            mView.submitSuccess(data);
                        }
                    });
        }

        /**
         * Preview for a cart order, with type and act chosen by the caller instead of fixed
         * strings.
         */
        public void getOrderInfoByCart(String type, String act, String bind_wechat_id) {
            doEntityRequest(service -> service.submitOrder(User.getToken(), bind_wechat_id, null, null
                    , null, null, 0, null, null, null, type, act, null), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> response, SubmitOrderBean data, int position) {
                            mView.setData(data);

                        }

                    });
        }

        /**
         * Loads the delivery address for the order page into setAddress.
         */
        public void getAddress(String id) {
            doEntityRequest(service -> service.getAddress(User.getToken(), id), AddressBean.class)
                    .subscribe(new PostLoadingCallback<AddressBean>() {

                        @Override
                        protected void onSuccess(NetBean<AddressBean> response, AddressBean data, int position) {
                            mView.setAddress(data);
                        }
                    });
        }

        /**
         * Checks a product before ordering. Success goes to goodsCheckSuccess; server errors are
         * dropped without base handling or a view call.
         */
        public void goodsCheck( String goodsId) {
            doEntityRequest(service -> service.goodsCheck(User.getToken(), goodsId), GoodsCheckBean.class)
                    .subscribe(new PostLoadingCallback<GoodsCheckBean>() {

                        @Override
                        protected void onSuccess(NetBean<GoodsCheckBean> response, GoodsCheckBean data, int position) {
                            mView.goodsCheckSuccess(data);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }
    }

    public interface SearchResultView extends CommonView {

    }

    /**
     * Pages search results for a keyword and sort order with mPage, without a token.
     */
    public static class SearchResultPresenter extends CommonPresenter<SearchResultView> {
        public void searchGoods(String keyword, String order) {
            doBaseListRequest(service -> service.goodsIndex(mPage, keyword, order));
        }
    }

    public interface HomeChildView extends CommonView {
        void setCategoryPage(HomeListBean data);
    }

    /**
     * Loads one home category page, without a token, for setCategoryPage.
     */
    public static class HomeChildPresenter extends CommonPresenter<HomeChildView> {
        public void categoryPage(int category_id) {
            doEntityRequest(service -> service.categoryPage(category_id), HomeListBean.class)
                    .subscribe(new PostLoadingCallback<HomeListBean>() {
                        @Override
                        protected void onSuccess(NetBean<HomeListBean> response, HomeListBean data, int position) {
                            mView.setCategoryPage(data);
                        }
                    });
        }
    }

    public interface MyChunCodeView extends CommonView {
        void waitPay(int count);
    }

    public static class MyChunCodePresenter extends CommonPresenter<MyChunCodeView> {
        public void getWaitPayChunCode() {
            doEntityRequest(service -> service.waitChunCodePay(User.getToken()), Integer.class)
                    .subscribe(new PostLoadingCallback<Integer>() {
                        @Override
                        protected void onSuccess(NetBean<Integer> response, Integer data, int position) {
                            // The Integer is unboxed into waitPay's int parameter, so the response
                            // must carry a number.
                            mView.waitPay(data);
                        }
                    });
        }
    }

    public interface MyWaitPayChunCodeListView extends CommonView, GetUserInfoView, PayView {
        void setWaitPayChunCodeList(List<WaitPayChunCodeBean> list);
    }

    /**
     * Loads all pending chun_code payments as one list. The view also implements PayView, so the
     * payment methods inherited from CommonPresenter can be used on the same screen.
     */
    public static class MyWaitChumCodePayListPresenter extends CommonPresenter<MyWaitPayChunCodeListView> {
        public void getWaitPayChunCodeList() {
            doListRequest(service -> service.getWaitPayChunCodeList(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<WaitPayChunCodeBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<WaitPayChunCodeBean>> response, List<WaitPayChunCodeBean> data, int position) {
                            mView.setWaitPayChunCodeList(data);
                        }
                    });
        }
    }


    /**
     * Declares no requests; the coupon screen uses the inherited ones, with a view that reaches
     * CommonView through CommentsView.
     */
    public static class MyCouponsPresenter extends CommonPresenter<MyCouponsView> {


    }

    public interface MyCouponsView extends CommentsView {

    }
    public static class MyTeamPresenter extends CommonPresenter<MyTeamView> {


    }

    public interface MyTeamView extends CommentsView {

    }

    /**
     * Paged chun_code list filtered by type and status.
     */
    public static class MyChunCodeListPresenter extends CommonPresenter<MyChunCodeListView> {
        public void getList(int type, int status) {
            // A timestamp is computed from the current time on each call and sent as a string, so
            // each page request carries the time it was made.
            int secondTimestampTwo = TimeUtil.getSecondTimestampTwo(new Date(System.currentTimeMillis()));
            doBaseListRequest(service -> service.getMyChunCodeList(User.getToken(), type, mPage, status,String.valueOf(secondTimestampTwo)));
        }

        /**
         * Merges the codes listed in ids, shows the server message, then calls meageSuccess.
         */
        public void merage(String ids) {
            doEntityRequest(service -> service.merge(User.getToken(), ids), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ToastUtils.show(response.getMsg());
                            mView.meageSuccess();
                        }
                    });
        }
    }

    public interface MyChunCodeListView extends CommonView {
        void meageSuccess();
    }

    public interface BindPhoneView extends CommonView, ValidateCodeSucceed {
        void onSuccess(UserBean userBean);
    }

    /**
     * Binds a phone to a third-party account, sending mobile, message code, email, parent id,
     * nickname, avatar and openid with "app" as the client.
     */
    public static class BindPhonePresenter extends CommonPresenter<BindPhoneView> {
        public void bind(String mobile, String msg, String email, String parent_id, String nickname, String head_pic, String openid) {
            doEntityRequest(service -> service.wxBind(mobile, msg, email, parent_id, nickname, head_pic, openid, "app"), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {

                        @Override
                        protected void onSuccess(NetBean<UserBean> response, UserBean data, int position) {
                            // User.loginSuccess runs before the view callback, so any login state
                            // it records is already in place when onSuccess runs.
                            User.loginSuccess(data);
                            mView.onSuccess(data);
                        }
                    });
        }
    }

    public interface RightsCenterView extends CommonView {
        void setSlide(List<RightsBanner> data);
    }

    /**
     * Rights center presenter: banner slides plus a paged goods list through the inherited
     * getList.
     */
    public static class RightsCenterPresenter extends CommonPresenter<RightsCenterView> {
        public void getSlide( ) {
            doListRequest(service -> service.rightsSlider( User.getToken()))
                    .subscribe(new PostLoadingCallback<List<RightsBanner>>() {
                        @Override
                        protected void onSuccess(NetBean<List<RightsBanner>> response, List<RightsBanner> data, int position) {
                            mView.setSlide(data);
                        }

                    });
        }

        /**
         * Overrides getList so the base list flow loads rights goods page by page with mPage.
         */
        @Override
        public void getList() {
            doBaseListRequest(service -> service.rightsGoodsList(User.getToken(), mPage));
        }
    }

    public interface RightsCenterTasKView extends CommentsView {
        void setNextTaskInfoData(NextTaskList data);
        void levelUp(int value);
    }

    /**
     * Loads the next task list and requests level-ups.
     */
    public static class RightsCenterTasKPresenter extends  CommonPresenter<RightsCenterTasKView> {
        public void getNextTaskInfoList() {
            doListRequest(service -> service.getNextTaskInfoBean(User.getToken()
            ))
                    .subscribe(new PostLoadingCallback<NextTaskList>() {
                        @Override
                        protected void onSuccess(NetBean<NextTaskList> response, NextTaskList data, int position) {
                            mView.setNextTaskInfoData(data);
                        }
                    });
        }

        public void upLevel() {
            doListRequest(service -> service.upLevel(User.getToken()
            ))
                    .subscribe(new PostLoadingCallback<List<Integer>>() {
                        @Override
                        protected void onSuccess(NetBean<List<Integer>> response, List<Integer> data, int position) {
                            // Only the first element is used. The response must hold at least one
                            // value, since an empty list makes get(0) throw.
                            mView.levelUp(data.get(0));
                        }
                    });
        }
    }

    /**
     * Same checkUsers and third-party login flow as LiveLoginPresenter, bound to LoginView.
     */
    public static class LoginPresenter extends CommonPresenter<LoginView> {
        public void checkUsers(String mobile) {
            doEntityRequest(service -> service.checkUsers(mobile), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {

                        }

                        @Override
                        protected void onError(String msg, int code) {

                        }

                        // As in LiveLoginPresenter, onNext skips super and passes the response
                        // code straight to onResult. The empty onSuccess and onError overrides
                        // above have no effect on that path.
                        @Override
                        public void onNext(NetBean<Object> response) {
                            mView.onResult(response.getCode());
                        }
                    });
        }

        public void isBindPhoneNumber(ThirdLoginResultBean bean) {
            doEntityRequest(service -> service.thridPartyLogin(2, bean.getOpenid(), bean.getUnionid(), "app"), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserBean> response, UserBean data, int position) {
                            mView.onThirdResult(bean, data);
                        }
                    });
        }
    }

    public interface LoginView extends CommonView, ValidateCodeSucceed {
        void onResult(int code);

        void onThirdResult(ThirdLoginResultBean bean, UserBean data);
    }

    /**
     * Password login and registration. Both send "app" as the client and finish in loginSuccess.
     */
    public static class AccountPresenter extends CommonPresenter<AccountView> {
        /**
         * key and type are passed through unchanged, and the fixed success toast is shown before
         * loginSuccess.
         */
        public void login(String mobile, String password, String key, int type) {
            doEntityRequest(service -> service.login(mobile, password, key, type, "app"), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {

                        @Override
                        protected void onSuccess(NetBean<UserBean> response, UserBean data, int position) {
                            ToastUtils.show("登录成功");
                            mView.loginSuccess(data);
                        }
                    });
        }

        /**
         * Registration that logs in at once: the returned UserBean goes to loginSuccess rather
         * than to a separate register callback.
         */
        public void register(String mobile, String password, String email, int code) {
            doEntityRequest(service -> service.register(mobile, email, password, code, "app"), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserBean> response, UserBean data, int position) {
                            ToastUtils.show("注册成功");
                            mView.loginSuccess(data);
                        }
                    });
        }

    }

    public interface AccountView extends CommonView, ValidateCodeSucceed {
        void loginSuccess(UserBean userBean);
    }

    /**
     * Its parameters are ordered msg, email, password, code, while AccountPresenter.register takes
     * mobile, password, email, code. Both send the values to the service in the same order, and
     * success goes to registerSuccess.
     */
    public static class RegisterPresenter extends CommonPresenter<RegisterView> {
        public void register(String msg, String email, String password, int code) {
            doEntityRequest(service -> service.register(msg, email, password, code, "app"), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserBean> response, UserBean data, int position) {
                            ToastUtils.show("注册成功");
                            mView.registerSuccess(data);
                        }
                    });
        }
    }

    public interface RegisterView extends CommonView, ValidateCodeSucceed {
        void registerSuccess(UserBean userBean);
    }

    /**
     * Resets the password with message code, key and new password without a token, then shows a
     * toast and calls onSuccess.
     */
    public static class ForgetPwdPresenter extends CommonPresenter<ForgetPwdView> {
        public void forget(String msg, String key, String password) {
            doObjectRequest(service -> service.forget(msg, key, password))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ToastUtils.show("修改成功");
                            mView.onSuccess();
                        }


                    });
        }
    }

    public interface ForgetPwdView extends CommonView, ValidateCodeSucceed {
        void onSuccess();
    }

    /**
     * Cart presenter: favourites, cart contents, deletion, selection and quantity changes.
     */
    public static class ShopCartPresenter extends CommonPresenter<ShopCartView> {

        public void favorite() {
            doListRequest(service -> service.shopFavorite(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<GoodsListBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<GoodsListBean>> response, List<GoodsListBean> data, int position) {
                            mView.setFav(data);
                        }
                    });
        }

        public void shopList() {
            doEntityRequest(service -> service.shopCartList(User.getToken()), ShopCartListBean.class)
                    .subscribe(new PostLoadingCallback<ShopCartListBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShopCartListBean> response, ShopCartListBean data, int position) {
                            mView.setData(data);
                        }
                    });
        }

        /**
         * Deletes several cart rows in one request and calls deleteSuccess; the cart is not
         * reloaded here.
         */
        public void delCart(String[] ids) {
            doObjectRequest(service -> service.delCart(User.getToken(), ids))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.deleteSuccess();
                        }
                    });
        }

        /**
         * Sets the chosen cart rows by id array. setCartSuccess is shared with changeNum, so the
         * view receives both results through one callback.
         */
        public void setCartGoods(String[] ids) {
            doEntityRequest(service -> service.setCartGoods(User.getToken(), ids), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.setCartSuccess();
                        }
                    });
        }

        /**
         * Changes the quantity of one cart row; num is sent unchanged.
         */
        public void changeNum(String id, int num) {
            doEntityRequest(service -> service.changeNum(User.getToken(), id, num), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.setCartSuccess();
                        }
                    });
        }

    }

    public interface ShopCartView extends CommonView {
        void setData(ShopCartListBean data);

        void deleteSuccess();

        void setCartSuccess();

        void setFav(List<GoodsListBean> data);
    }

    /**
     * Home feed presenter: the feed, a lazy page URL and brand promotions, each with its own error
     * callback.
     */
    public static class HomeJingXuanPresenter extends CommonPresenter<HomeJingXuanView> {
        @Override
        public void homeIndex() {
            doEntityRequest(ApiService::homeIndex, HomeJingXuanBean.class)
                    .subscribe(new PostLoadingCallback<HomeJingXuanBean>() {
                        @Override
                        protected void onSuccess(NetBean<HomeJingXuanBean> response, HomeJingXuanBean data, int position) {
                            mView.setHomeJingXuan(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.homeJingXuanErrot(e);
                        }
                    });
        }

        /**
         * Loads a page URL for the parentId and pid values. Transport errors reach
         * getLazyUrlFailure after base handling.
         */
        public void getLazyUrl(String parentId,String pid) {
            doEntityRequest(service -> service.getLazyUrl(User.getToken(),parentId,pid), LazyIndexBean.class)
                    .subscribe(new PostLoadingCallback<LazyIndexBean>() {
                        @Override
                        protected void onSuccess(NetBean<LazyIndexBean> response, LazyIndexBean data, int position) {
                            mView.getLazyUrlSuccess(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.getLazyUrlFailure(e);
                        }
                    });
        }


        /**
         * Loads brand promotions without a token. A transport error reaches homePromotionError
         * after base handling.
         */
        public void homePinPai() {
            doListRequest(ApiService::homePinPai)
                    .subscribe(new PostLoadingCallback<List<HomePinPaiBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<HomePinPaiBean>> response, List<HomePinPaiBean> data, int position) {
                            mView.setHomePinPai(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.homePromotionError(e);
                        }

                        // Server errors from this request are dropped without base handling or a
                        // view call.
                        @Override
                        protected void onError(String msg, int code) {

                        }
                    });
        }
    }

    public interface HomeJingXuanView extends CommonView {
        void setHomeJingXuan(HomeJingXuanBean data);

        void setHomePinPai(List<HomePinPaiBean> data);

        void homePromotionError(Throwable e);

        void homeJingXuanErrot(Throwable e);

        void getLazyUrlSuccess(LazyIndexBean data);
        void getLazyUrlFailure(Throwable e);

    }

    /**
     * Loads the home header categories without a token, plus share info for a title.
     */
    public static class HomePresenter extends CommonPresenter<HomeView> {
        public void headCate() {
            doListRequest(ApiService::headCate)
                    .subscribe(new PostLoadingCallback<List<HeadCateBean>>() {

                        @Override
                        protected void onSuccess(NetBean<List<HeadCateBean>> response, List<HeadCateBean> data, int position) {
                            mView.setHeadCate(data);
                        }
                    });
        }

        public void getShareInfo(String wxTitle) {
            doEntityRequest(service -> service.getShareInfo(User.getToken(),wxTitle), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> response, ShareInfoBean data, int position) {
                            mView.getShareInfoSuccess(data);
                        }
                    });
        }

    }

    public interface HomeView extends CommonView {
        void setHeadCate(List<HeadCateBean> data);
        void getShareInfoSuccess(ShareInfoBean data);
    }

    public interface JingPinView extends CommonView {

    }

    public static class JingPinPresenter extends CommonPresenter<JingPinView> {

    }

    /**
     * Product detail presenter. FlashSaleDetailsPresenter extends it, so these methods also serve
     * flash-sale screens.
     */
    public static class GoodsDetailPresenter extends CommonPresenter<GoodsDetailView> {
        public void goodsDetail(String goodsId) {
            doEntityRequest(service -> service.goodsDetail(User.getToken(), goodsId), GoodsDetailBean.class)
                    .subscribe(new PostLoadingCallback<GoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsDetailBean> response, GoodsDetailBean data, int position) {
                            mView.setData(data);
                        }

                        // Base handling runs first, then the message is passed to the view's
                        // onError.
                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            mView.onError(msg);
                        }

                    });
        }

        /**
         * Loads a rights product into the same setData callback as goodsDetail, without the error
         * override.
         */
        public void rightsDetail(String goodsId) {
            doEntityRequest(service -> service.rightsDetail(User.getToken(), goodsId), GoodsDetailBean.class)
                    .subscribe(new PostLoadingCallback<GoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsDetailBean> response, GoodsDetailBean data, int position) {
                            mView.setData(data);
                        }
                    });
        }

        /**
         * Adds a product to the saved list. The server message is shown as a toast, and the
         * returned string goes to collectSuccess.
         */
        public void collect(String goodsId) {
            doEntityRequest(service -> service.collect(User.getToken(), goodsId), String.class)
                    .subscribe(new PostLoadingCallback<String>() {
                        @Override
                        protected void onSuccess(NetBean<String> response, String data, int position) {
                            ToastUtils.show(response.getMsg());
                            mView.collectSuccess(data);
                        }
                    });
        }

        /**
         * Removes saved products by id array, shows a fixed toast, then calls delCollectSuccess.
         */
        public void delGoodsCollect(String[] goodsId) {
            doObjectRequest(service -> service.delGoodsCollect(User.getToken(), goodsId))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ToastUtils.show("取消收藏");
                            mView.delCollectSuccess();
                        }
                    });
        }

        /**
         * Adds a product to the cart with the spec and no flash-sale id.
         */
        public void addCart(String goodsId, int number, String spec) {
            doObjectRequest(service -> service.addCart(User.getToken(), goodsId, number, spec, null))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ToastUtils.show(response.getMsg());
                            // Two bus events are posted before the view callback, so listeners
                            // registered for either name are notified of the cart change.
                            EventUtil.post("up_cart");
                            EventUtil.post("up_cart2");
                            mView.addCartSuccess();
                        }
                    });
        }

        public void getContactInfo() {
            doEntityRequest(service -> service.getContactInfo(User.getToken()), ContactInfoBean.class)
                    .subscribe(new PostLoadingCallback<ContactInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ContactInfoBean> response, ContactInfoBean data, int position) {
                            mView.getContactInfoSuccess(data);
                        }
                    });
        }

        public void getShareInfo(String fullPath) {
            doEntityRequest(service -> service.getShareInfo(User.getToken(), fullPath), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> response, ShareInfoBean data, int position) {
                            mView.getShareInfoSuccess(data);
                        }
                    });
        }

        /**
         * Loads the cart count for setCartNum.
         */
        public void getCartNum() {
            doEntityRequest(service -> service.getCartNum(User.getToken()), Integer.class)
                    .subscribe(new PostLoadingCallback<Integer>() {
                        @Override
                        protected void onSuccess(NetBean<Integer> response, Integer data, int position) {
                            mView.setCartNum(data);
                        }
                    });
        }

        /**
         * Places a rights order through the submitOrder endpoint. The returned bean is ignored,
         * and onRightsSuccess reports success.
         */
        public void getOrderInfo(String goods_id,
                                 int spec_id,
                                 String goods_num,
                                 String flashsaleRecordId,
                                 String address_id,
                                 String cpsid) {
            doEntityRequest(service -> service.submitOrder(User.getToken(), null, null, null, null, goods_id, spec_id, goods_num, flashsaleRecordId, address_id, null, cpsid, null), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> response, SubmitOrderBean data, int position) {
                            mView.onRightsSuccess();
                        }

                    });
        }
    }

    public interface GoodsDetailView extends CommonView {
        void setData(GoodsDetailBean data);

        void collectSuccess(String id);

        void addCartSuccess();

        void delCollectSuccess();

        void getContactInfoSuccess(ContactInfoBean data);

        void getShareInfoSuccess(ShareInfoBean data);

        void setCartNum(Integer data);

        void onError(String msg);

        void onRightsSuccess();
    }

    /**
     * Flash-sale detail presenter built on GoodsDetailPresenter. Several of its methods cast mView
     * to FlashSaleDetailView, so it must be attached to a view of that type.
     */
    public static class FlashSaleDetailsPresenter extends GoodsDetailPresenter {
        /**
         * Loads flash-sale detail by goods id and sale id. Server errors run base handling, then
         * go to the inherited onError callback.
         */
        public void getFlashSaleDetail(String goodId, String id) {
            doEntityRequest(service -> service.flashSaleDetail(User.getToken(),goodId,id), FlashSaleDetailsBean.class)
                    .subscribe(new PostLoadingCallback<FlashSaleDetailsBean>() {
                        @Override
                        protected void onSuccess(NetBean<FlashSaleDetailsBean> response, FlashSaleDetailsBean data, int position) {
                            ((FlashSaleDetailView)mView).setFlashSaleData(data);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            mView.onError(msg);
                        }
                    });
        }

        /**
         * Overload of addCart that also sends the flash-sale id. The bus events and the view
         * callback match the parent method.
         */
        public void addCart(String goodsId, int number, String spec, String flashSaleId) {
            doObjectRequest(service -> service.addCart(User.getToken(), goodsId, number, spec, flashSaleId))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ToastUtils.show(response.getMsg());
                            EventUtil.post("up_cart");
                            EventUtil.post("up_cart2");
                            mView.addCartSuccess();
                        }
                    });
        }

        /**
         * Overrides CommonPresenter.remind so the result goes to FlashSaleDetailView.remindSuccess
         * instead of setRemindView.
         */
        @Override
        public void remind(String id, String title, int bindStatus) {
            doObjectRequest(service -> service.remind(User.getToken(), id,title, bindStatus))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ((FlashSaleDetailView) mView).remindSuccess(bindStatus);
                        }
                    });
        }

        /**
         * Loads sale share info for an id and title into getSaleShareInfoSuccess.
         */
        public void getShareInfo(String id,String title) {
            doEntityRequest(service -> service.getShareInfo(User.getToken(), id,title), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> response, ShareInfoBean data, int position) {
                            ((FlashSaleDetailView) mView).getSaleShareInfoSuccess(data);
                        }
                    });
        }
        /**
         * Overrides setCalendar to use the three-argument getShareInfo without the fixed 0, and
         * reports through FlashSaleDetailView.remindInfo.
         */
        @Override
        public void setCalendar(String fullPath, String orderId, int bindStatus) {
            doEntityRequest(service -> service.getShareInfo(User.getToken(), fullPath,orderId), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> response, ShareInfoBean data, int position) {
                            ((FlashSaleDetailView) mView).remindInfo(data,bindStatus);
                        }
                    });
        }

    }

    /**
     * Extends GoodsDetailView, so a flash-sale screen also receives the inherited product, cart
     * and collect callbacks.
     */
    public interface FlashSaleDetailView extends GoodsDetailView {
        void onFlashSaleDataError(String msg);
        void setFlashSaleData(FlashSaleDetailsBean data);
        void remindSuccess(int bingStatus);
        void remindInfo(ShareInfoBean info,int bingStatus);
        void getSaleShareInfoSuccess(ShareInfoBean data);
    }

    /**
     * Flash goods detail presenter, parallel to GoodsDetailPresenter but bound to
     * FlashGoodsDetailView and its own callback names.
     */
    public static class FlashGoodsDetailsPresenter extends CommonPresenter<FlashGoodsDetailView> {
        public void getFlashGoodsDetail(String flashsaleGoodsId) {
            doEntityRequest(service -> service.flashDetail(User.getToken(), flashsaleGoodsId), FlashGoodsDetailsBean.class)
                    .subscribe(new PostLoadingCallback<FlashGoodsDetailsBean>() {
                        @Override
                        protected void onSuccess(NetBean<FlashGoodsDetailsBean> response, FlashGoodsDetailsBean data, int position) {
                            mView.setData(data);
                        }

                        // After base handling, the message goes to setFinish.
                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            mView.setFinish(msg);
                        }
                    });
        }

        public void collect(String goodsId) {
            doEntityRequest(service -> service.collect(User.getToken(), goodsId), String.class)
                    .subscribe(new PostLoadingCallback<String>() {
                        @Override
                        protected void onSuccess(NetBean<String> response, String data, int position) {
                            ToastUtils.show(response.getMsg());
                            mView.collectSuccess(data);
                        }
                    });
        }

        public void delGoodsCollect(String[] goodsId) {
            doObjectRequest(service -> service.delGoodsCollect(User.getToken(), goodsId))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ToastUtils.show("取消收藏");
                            mView.delCollectSuccess();
                        }
                    });
        }

        /**
         * Same as GoodsDetailPresenter.addCart, but reports through addCarSuccess.
         */
        public void addCart(String goodsId, int number, String spec) {
            doObjectRequest(service -> service.addCart(User.getToken(), goodsId, number, spec, null))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            ToastUtils.show(response.getMsg());
                            EventUtil.post("up_cart");
                            EventUtil.post("up_cart2");
                            mView.addCarSuccess();
                        }
                    });
        }

        public void getContactInfo() {
            doEntityRequest(service -> service.getContactInfo(User.getToken()), ContactInfoBean.class)
                    .subscribe(new PostLoadingCallback<ContactInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ContactInfoBean> response, ContactInfoBean data, int position) {
                            mView.getContactInfoSuccess(data);
                        }
                    });
        }

        public void getShareInfo(String fullPath) {
            doEntityRequest(service -> service.getShareInfo(User.getToken(), fullPath), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> response, ShareInfoBean data, int position) {
                            mView.getShareInfoSuccess(data);
                        }
                    });
        }

        public void getCartNum() {
            doEntityRequest(service -> service.getCartNum(User.getToken()), Integer.class)
                    .subscribe(new PostLoadingCallback<Integer>() {
                        @Override
                        protected void onSuccess(NetBean<Integer> response, Integer data, int position) {
                            mView.setCartNum(data);
                        }
                    });
        }


        /**
         * Sends the flash-sale goods id in the slot that GoodsDetailPresenter.getOrderInfo uses
         * for goods_id; success calls onRightsSuccess.
         */
        public void getOrderInfo(String flashsaleGoodsId,
                                 int spec_id,
                                 String goods_num,
                                 String flashsaleRecordId,
                                 String address_id,
                                 String cpsid) {
            doEntityRequest(service -> service.submitOrder(User.getToken(), null, null, null, null, flashsaleGoodsId,
                    spec_id, goods_num, flashsaleRecordId, address_id, null,
                    cpsid, null), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> response, SubmitOrderBean data, int position) {
                            mView.onRightsSuccess();
                        }

                    });
        }
    }

    public interface FlashGoodsDetailView extends CommonView {
        void setData(FlashGoodsDetailsBean data);

        void collectSuccess(String id);

        void addCarSuccess();

        void delCollectSuccess();

        void getContactInfoSuccess(ContactInfoBean data);

        void getShareInfoSuccess(ShareInfoBean data);

        void setCartNum(Integer data);

        void setFinish(String msg);

        void onRightsSuccess();


    }

    /**
     * Reminder callbacks for CommonPresenter.remind and setCalendar; both pass back the status
     * that was sent.
     */
    public interface setRemindView {
        void remindSuccess(int status);
        void remindInfo(ShareInfoBean info,int status);
    }

    public interface BarrageView {
        void setBarrage(List<BarrageBean> data);
    }

    public interface SeckillBarrageView {
        void setBarrage(List<ShareFlashsaleInfoBean> data);
    }

    public interface IndexGroupMsgView {
        void setIndexGroupMsg(IndexV2Bean.Topic1Bean bean);
    }

    public interface SaleShareInfoView extends CommonView {
        void getSaleShareInfoSuccess(SaleShareInfoBean data);
    }


    public interface SeckillUrlView extends CommonView {
        void getSeckillUrlSuccess(SeckillUrlBean data);
    }

    public interface MainView extends CommonView {
        void onSuccess(String msg);
    }

    /**
     * Sends a share code and passes the server's message to onSuccess.
     */
    public static class MainPresenter extends CommonPresenter<MainView> {
        public void getShareCode(String code) {
            doEntityRequest(service -> service.shareCode(User.getToken(), code), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int position) {
                            mView.onSuccess(response.getMsg());
                        }
                    });
        }
    }

    /**
     * Level-upgrade dialog callbacks, reached through casts from isShowUserLevelDialog,
     * getUserLevelDialogData and noLongerShowDialog.
     */
    interface GetUserLevelUpgrade {
        void isShow(IsShowUserLevelBean bean);
        void getShowDialogResult(List<UserLevelUpgradeBean> bean);
        void noLongerDialog(boolean flag);
    }

    public interface ISpecialListView extends CommonView{
        void getSpecialListResult(SpecialListBean data);
        void getSpecialListError();
    }

    /**
     * Loads a page of the special list with page and size passed in rather than taken from mPage,
     * and without a token.
     */
    public static class SpecialListPresenter extends CommonPresenter<ISpecialListView>{

        public void getSpecialListData(int page,int pageSize) {
            doEntityRequest(services -> services.getSpecialListData(page,pageSize),SpecialListBean.class)
                    .subscribe(new PostLoadingCallback<SpecialListBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<SpecialListBean> response, SpecialListBean data, int position) {
                            mView.getSpecialListResult(data);
                        }

                        // Base handling runs first, then getSpecialListError.
                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            mView.getSpecialListError();
                        }
                    });
        }
    }


    /**
     * Overrides getList to page through getWangAndroidHomePage with mPage.
     */
    class RXMVPPresenter extends CommonPresenter<CommonView> {
        @Override
        public void getList() {
            doBaseListRequest(service -> service.getWangAndroidHomePage(mPage));
        }

    }
}
