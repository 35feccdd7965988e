package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.api.exception.ApiException;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.bean.SubmitOrderBean;
import com.belveren.module_base.bean.UserBean;

import org.junit.Test;

import java.util.List;
import java.util.function.Function;

import io.reactivex.Observable;
import server.BackEnd;

/** The back end's rules the jobs rest on, as the app's ApiService and its envelope converter meet them. */
public class ServerRulesTest extends AppTest {

    static <T> T ok(Function<ApiService, Observable<NetBean<T>>> call) {
        return call.apply(ModelService.getService()).blockingFirst().getData();
    }

    static ApiException refused(Function<ApiService, Observable<? extends NetBean<?>>> call) {
        try {
            call.apply(ModelService.getService()).blockingFirst();
        } catch (ApiException e) {
            return e;
        }
        throw new AssertionError("not refused");
    }

    @Test
    public void smsCodeLogsInOnceAndTheTokenGuardsTheAccount() {
        String phone = "13900000002";
        ok(s -> s.sendCode(phone, 1));
        String code = BackEnd.lastCode(phone);
        UserBean user = ok(s -> s.login(phone, null, code, 0, "app"));
        assertNotNull(ok(s -> s.userInfo(user.token)));

        ApiException reused = refused(s -> s.login(phone, null, code, 0, "app"));
        assertEquals(0, reused.getCode());
        assertEquals("验证码错误", reused.getMessage());
        assertEquals(NetBean.CODE_NOT_LOGIN, refused(s -> s.userInfo("")).getCode());
    }

    @Test
    public void cartTotalsBecomeAnUnpaidOrderOfTheSelectedLines() {
        User.loginSuccess(ok(s -> s.login(CoreTest.PHONE, "abc123", "", 1, "app")));
        String t = User.getToken();
        ok(s -> s.addCart(t, "4", 2, null, null));
        ok(s -> s.addCart(t, "6", 1, null, null));
        ok(s -> s.addCart(t, "4", 1, null, null));
        ShopCartListBean cart = ok(s -> s.shopCartList(t));
        assertEquals(2, cart.getList().size());
        assertEquals("254.70", cart.total_price);
        assertTrue(refused(s -> s.addCart(t, "4", 500, null, null)).getMessage().contains("库存不足"));

        String rice = cart.getList().stream().filter(l -> "4".equals(l.goods_id)).findFirst().get().getId();
        ok(s -> s.setCartGoods(t, new String[]{rice}));
        assertEquals("179.70", ok(s -> s.shopCartList(t)).total_price);
        SubmitOrderBean order = ok(s -> s.submitOrder(t, null, null, null, rice, null, 0, null, null, null, "buy_cart", "submit_order", null));
        assertEquals("179.70", order.order_amount);
        List<ShopCartListBean.CartBean.ListBean> left = ok(s -> s.shopCartList(t)).getList();
        assertEquals(1, left.size());
        assertEquals("6", left.get(0).goods_id);

        ApiException pay = refused(s -> s.pay(t, order.order_id, null, null, null, null));
        assertTrue(pay.getMessage().contains("支付未完成"));
        refused(s -> s.wxpay(t, order.order_id, null, "wxPay", "APP", null, null));
        assertEquals(1, ok(s -> s.orderList(t, 1, 1)).getTotal());
    }

    @Test
    public void oneDefaultAddressThatMovesOnAddAndDelete() {
        User.loginSuccess(ok(s -> s.login(CoreTest.PHONE, "abc123", "", 1, "app")));
        String t = User.getToken();
        ok(s -> s.addAddress(t, "阿青", "13900000003", "广东省", "深圳市", "南山区", "科技园1号", "公司", "1"));
        List<AddressBean> list = ok(s -> s.addressList(t, 1, "")).getList();
        assertEquals(2, list.size());
        assertEquals("阿青", list.get(0).consignee);
        assertEquals(1, list.get(0).is_default);
        assertEquals(0, list.get(1).is_default);

        ok(s -> s.delAddress(t, list.get(0).getAddress_id()));
        List<AddressBean> after = ok(s -> s.addressList(t, 1, "")).getList();
        assertEquals(1, after.size());
        assertEquals(1, after.get(0).is_default);
        assertEquals("地址不存在", refused(s -> s.setDefaultAddress(t, list.get(0).getAddress_id())).getMessage());
    }
}
