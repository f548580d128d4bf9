/*
 * Checks what SPUtil reports before any login and after Backend.login: the token, the stored user
 * and the login flag.
 */
package com.velrovo.resident.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velrovo.resident.mvp.model.User;
import com.velrovo.resident.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session that the login leaves in SPUtil and that every screen reads. */
@RunWith(RobolectricTestRunner.class)
public class SPUtilTest {

    @Test
    public void noSessionBeforeLogin() {
        // Without a session the token is an empty string, not null, while the user is null.
        assertEquals("", SPUtil.getToken());
        assertNull(SPUtil.getUser());
        assertFalse(SPUtil.isLogin());
    }

    @Test
    public void loginKeepsTokenUserAndFlag() {
        Backend.fresh();
        User user = Backend.login("13800000001", "123456");

        assertTrue(SPUtil.isLogin());
        // The kept token must be the one the login returned and must not be empty, so two empty
        // tokens cannot pass as equal.
        assertEquals(user.getAccess_token(), SPUtil.getToken());
        assertFalse(SPUtil.getToken().isEmpty());
        User stored = SPUtil.getUser();
        // The stored user must read back with the phone and nickname of the login.
        assertEquals("13800000001", stored.getTel());
        assertEquals("张三", stored.getNickName());
    }
}
