/*
 * Carries one int user ID, which is 0 until set.
 */
package com.lannonor.model;

import lombok.Data;

@Data
public class GetExpienceParam {
    int userID;

    public int getUserID() {
        return userID;
    }
}
