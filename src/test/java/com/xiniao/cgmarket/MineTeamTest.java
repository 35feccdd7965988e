/*
 * Covers the mine page's teacher and team entries. Each test logs in and edits the account's
 * profile JSON on the back end before MineTest.minePage builds the page, so the screens load the
 * altered state. The two teacher tests differ in whether first_leader is set: with it the teacher
 * card shows and the bind form is hidden; without it an unknown invite code is refused and a known
 * one binds. The team test first binds a second account to the user's invite code so that a member
 * who joined today exists.
 */
package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.mine.MyTeacherActivity;
import com.belveren.component.biz.mine.MyTeamMembersActivity;
import com.belveren.module_base.User;

import org.junit.Test;

import java.util.List;

/** Mine page entries to the user's teacher and team. */
public class MineTeamTest extends AppTest {
    @Test
    public void boundTeacherShownFromMinePage() {
        login(MineTest.PHONE);
        // Set before the page is built, so the teacher screen opens already bound. 1000 is the
        // same value that binding with LS1000 stores in the second test.
        MineTest.me().profile.addProperty("first_leader", 1000);
        MainActivity main = MineTest.minePage();
        tap(main.findViewById(R.id.tv_my_teacher));
        MyTeacherActivity teacher = follow(MyTeacherActivity.class);
        // The list of screen texts is passed as the failure message, so a miss reports what the
        // screen held.
        assertTrue(texts(teacher).toString(), texts(teacher).containsAll(List.of("林老师", "金卡会员")));
        assertEquals(View.GONE, teacher.findViewById(R.id.ll_bind).getVisibility());
    }

    @Test
    public void teacherBoundByInviteCode() {
        login(MineTest.PHONE);
        // Removed so the screen starts unbound and shows the invite-code form instead of the
        // teacher card.
        MineTest.me().profile.remove("first_leader");
        tap(MineTest.minePage().findViewById(R.id.tv_my_teacher));
        MyTeacherActivity teacher = follow(MyTeacherActivity.class);
        assertEquals(View.GONE, teacher.findViewById(R.id.ll_teacher).getVisibility());
        TextView code = teacher.findViewById(R.id.et_code);
        code.setText("NO0000");
        tap(teacher.findViewById(R.id.tv_bind));
        // An unknown code only raises a toast. The same field and button are then reused for the
        // valid code.
        waitUntil(() -> "邀请码不存在".equals(lastToast()));
        code.setText("LS1000");
        tap(teacher.findViewById(R.id.tv_bind));
        waitUntil(() -> texts(teacher).contains("林老师"));
        assertEquals(1000, MineTest.me().profile.get("first_leader").getAsInt());
        assertEquals(View.GONE, teacher.findViewById(R.id.ll_bind).getVisibility());
    }

    @Test
    public void teamMembersFromMinePage() {
        // Binding goes through the returned API service rather than a screen. blockingFirst holds
        // until the server has answered, so the member exists before the user logs back in.
        login("13900000040").bindTeacher(User.getToken(), "XM1001").blockingFirst(); // joins today; 阿青 is seeded
        login(MineTest.PHONE);
        MineTest.me().profile.addProperty("level", 3); // the team entry ("我的VIP") shows from level 3
        MainActivity main = MineTest.minePage();
        // the grid settles once the profit answer has shown 佣金明细 before it
        waitUntil(() -> find(main.getWindow().getDecorView(), "我的VIP") != null
                && find(main.getWindow().getDecorView(), "佣金明细") != null);
        tap(find(main.getWindow().getDecorView(), "我的VIP"));
        MyTeamMembersActivity team = follow(MyTeamMembersActivity.class);
        TextView day = team.findViewById(R.id.tv_day_count);
        // Both counters are awaited, because asserting while either is still empty would fail.
        waitUntil(() -> day.length() > 0 && ((TextView) team.findViewById(R.id.tv_all_count)).length() > 0);
        // Two members in all, one of them counted for today.
        assertEquals("2", ((TextView) team.findViewById(R.id.tv_all_count)).getText().toString());
        assertEquals("1", day.getText().toString());
    }
}
