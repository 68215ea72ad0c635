/*
 * Carries the account id plus the old and new password for a password change.
 */
package com.lannonor.model;

import lombok.Data;

@Data
public class ChangePasswordParam {
    String eid;
    String oldpwd;
    String newpwd;
}
