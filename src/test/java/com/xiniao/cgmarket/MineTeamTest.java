package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.mine.MyTeacherActivity;
import com.belveren.component.biz.mine.MyTeamMembersActivity;
import com.belveren.module_base.User;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import server.BackEnd;
import server.State;

/** Mine page entries to the user's teacher and team. */
public class MineTeamTest extends AppTest {
    private static final String PHONE = "13800000001";

    private static State.Account me() {
        return BackEnd.state().accounts.get(PHONE);
    }

    /** The mine page of the logged-in user, once the server's user info is shown. */
    private static MainActivity minePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_personal).performClick();
        TextView name = main.findViewById(R.id.tv_nick_name);
        waitUntil(() -> name.length() > 0);
        return main;
    }

    /** The first shown TextView under v with text s (null if none). */
    private static TextView find(View v, String s) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void boundTeacherShownFromMinePage() {
        login(PHONE);
        me().profile.addProperty("first_leader", 1000);
        MainActivity main = minePage();
        tap(main.findViewById(R.id.tv_my_teacher));
        MyTeacherActivity teacher = follow(MyTeacherActivity.class);
        assertTrue(texts(teacher).toString(), texts(teacher).containsAll(List.of("林老师", "金卡会员")));
        assertEquals(View.GONE, teacher.findViewById(R.id.ll_bind).getVisibility());
    }

    @Test
    public void teacherBoundByInviteCode() {
        login(PHONE);
        me().profile.remove("first_leader");
        tap(minePage().findViewById(R.id.tv_my_teacher));
        MyTeacherActivity teacher = follow(MyTeacherActivity.class);
        assertEquals(View.GONE, teacher.findViewById(R.id.ll_teacher).getVisibility());
        TextView code = teacher.findViewById(R.id.et_code);
        code.setText("NO0000");
        tap(teacher.findViewById(R.id.tv_bind));
        waitUntil(() -> "邀请码不存在".equals(lastToast()));
        code.setText("LS1000");
        tap(teacher.findViewById(R.id.tv_bind));
        waitUntil(() -> texts(teacher).contains("林老师"));
        assertEquals(1000, me().profile.get("first_leader").getAsInt());
        assertEquals(View.GONE, teacher.findViewById(R.id.ll_bind).getVisibility());
    }

    @Test
    public void teamMembersFromMinePage() {
        login("13900000040").bindTeacher(User.getToken(), "XM1001").blockingFirst(); // joins today; 阿青 is seeded
        login(PHONE);
        me().profile.addProperty("level", 3); // the team entry ("我的VIP") shows from level 3
        MainActivity main = minePage();
        waitUntil(() -> find(main.getWindow().getDecorView(), "我的VIP") != null);
        tap(find(main.getWindow().getDecorView(), "我的VIP"));
        MyTeamMembersActivity team = follow(MyTeamMembersActivity.class);
        TextView day = team.findViewById(R.id.tv_day_count);
        waitUntil(() -> day.length() > 0 && ((TextView) team.findViewById(R.id.tv_all_count)).length() > 0);
        assertEquals("2", ((TextView) team.findViewById(R.id.tv_all_count)).getText().toString());
        assertEquals("1", day.getText().toString());
    }
}
