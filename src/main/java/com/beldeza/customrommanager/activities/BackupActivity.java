/*
 * Reuses the whole backup list screen of its parent, then opens the partition dialog as soon as
 * onCreate has finished.
 */
package com.beldeza.customrommanager.activities;

import android.os.Bundle;

/**
 * Backing up while the second queue is on: the partition choice opens at once and the backup is
 * queued.
 */
public class BackupActivity extends BackupRestoreActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackupDialog();
    }
}
