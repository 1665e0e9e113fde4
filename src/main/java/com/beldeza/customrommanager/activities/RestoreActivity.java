package com.beldeza.customrommanager.activities;

/**
 * Restoring while the second queue is on: the backups, whose restores are queued.
 */
public class RestoreActivity extends BackupRestoreActivity {
}
