/*
 * Carries a single user ID; Lombok @Data generates its accessors.
 */
package com.lannonor.model;

import lombok.Data;

@Data
public class ProfileParam {

    Integer userID;
}
