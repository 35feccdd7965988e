package com.belveren.component.biz.mine.coins.mvp;

import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.CardListBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.mvp.MvpContract;

/**
 * Contract of the cash-out screen and its password and SMS-code dialogs.
 */
public interface MvpCoins {

    interface CashOutView extends MvpContract.CommonView, MvpContract.ValidateCodeSucceed {
        /** The balance that can be cashed out, as the server formats it. */
        void setUserMoney(String userMoney);

        /** The bound card; its id is 0 when none is bound. */
        void setCard(CardListBean card);

        /** The pay password was accepted. */
        void onPasswordChecked();

        /** The pay password was refused, with the server's message. */
        void onPasswordError(String msg);

        /** The cash out was accepted. */
        void onCashOutSuccess(String msg);
    }

    /**
     * Cash out of the balance to the bound card: the card and balance are loaded first, then the
     * pay password is checked (getCashOutStatus), an SMS code is sent (onVerifyUserInfo) and the
     * amount is sent with the password and the code (getCashOutData).
     */
    class CashOutPresenter extends MvpContract.CommonPresenter<CashOutView> {

        private CardListBean mCard;

        public void getUserMoney() {
            doEntityRequest(service -> service.userInfo(User.getToken()), UserInfoBean.class)
                    .subscribe(new PostLoadingCallback<UserInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserInfoBean> response, UserInfoBean data, int code) {
                            mView.setUserMoney(data.getUser_money());
                        }
                    });
        }

        public void getCard() {
            doEntityRequest(service -> service.getCardList(User.getToken(), 1), CardListBean.class)
                    .subscribe(new PostLoadingCallback<CardListBean>() {
                        @Override
                        protected void onSuccess(NetBean<CardListBean> response, CardListBean data, int code) {
                            mCard = data;
                            mView.setCard(data);
                        }
                    });
        }

        /**
         * Checks the pay password (MD5 of the six digits).
         */
        public void getCashOutStatus(String password) {
            doObjectRequest(service -> service.checkPayPass(User.getToken(), password))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int code) {
                            mView.onPasswordChecked();
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            mView.onPasswordError(msg);
                        }
                    });
        }

        /**
         * Sends the SMS code of event to mobile; the view hears validateCodeSucceed.
         */
        public void onVerifyUserInfo(String event, String mobile) {
            sendMsg(mobile, event);
        }

        /**
         * Cashes count out to the bound card, with the checked password and the SMS code.
         */
        public void getCashOutData(String count, String password, String code) {
            double price;
            try {
                price = Double.parseDouble(count);
            } catch (NumberFormatException e) {
                price = 0;
            }
            double amount = price;
            String account = mCard == null ? "" : mCard.getAccount();
            String holder = mCard == null ? User.getNickname() : mCard.getName();
            doEntityRequest(service -> service.applyInvoiceNo(User.getToken(), null, code, password, amount,
                    holder, account), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data, int code) {
                            mView.onCashOutSuccess(response.getMsg());
                        }
                    });
        }
    }
}
