/*
 * Shows the activity_protocol layout; both the initialization hook and the injection hook from
 * BaseMVPActivity are left empty.
 */
package com.velrovo.resident.activity;

import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;

public class ProtocolActivity extends BaseMVPActivity {
    @Override
    protected void initialize() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initInject() {

    }
}
