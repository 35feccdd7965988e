package com.xiniao.cgmarket;

import static org.junit.Assert.assertTrue;

import com.belveren.component.R;
import com.belveren.component.live.LiveCenterActivity;
import com.belveren.component.live.LiveFansActivity;
import com.belveren.component.live.LivePlanOrHisActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.arouter.RouterUtils;

import org.junit.Test;

import server.BackEnd;

/** Live selling: the anchor's centre, plans, history, products, fans and the live room. */
public class LiveTest extends AppTest {

    private static final String ANCHOR = "13800000001";

    /** Logs the seed anchor in through a real SMS-code login request. */
    private static void login() {
        ModelService.getService().sendCode(ANCHOR, 1).blockingFirst();
        User.loginSuccess(ModelService.getService().login(ANCHOR, null, BackEnd.lastCode(ANCHOR), 0, "app").blockingFirst().getData());
    }

    private static LivePlanOrHisActivity openCentre() {
        login();
        RouterUtils.openLivePlanOrHisActivity();
        LivePlanOrHisActivity centre = follow(LivePlanOrHisActivity.class);
        waitUntil(() -> texts(centre).contains("周末好物直播"));
        return centre;
    }

    @Test
    public void centreShowsAnchorAndOpensAccountAndFans() {
        LivePlanOrHisActivity centre = openCentre();
        System.out.println("TEXTS " + texts(centre));
        centre.findViewById(R.id.iv_logo_enter).performClick();
        LiveCenterActivity account = follow(LiveCenterActivity.class);
        System.out.println("TEXTS " + texts(account));
        account.findViewById(R.id.ll_live_fans).performClick();
        LiveFansActivity fans = follow(LiveFansActivity.class);
        waitUntil(() -> texts(fans).contains("木木"));
    }
}
