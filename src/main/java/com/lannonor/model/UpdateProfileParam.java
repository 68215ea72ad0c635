/*
 * Holds the fields of a profile update, and Lombok @Data generates their accessors.
 */
package com.lannonor.model;

import lombok.Data;

@Data
public class UpdateProfileParam {

    String username;
    String first_name;
    String last_name;

    String user_id;

    String deviceToken;

    String profile_pic;

}
