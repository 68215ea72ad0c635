/*
 * Carries a user ID and a media type string as parameters, with accessors generated by Lombok
 * @Data.
 */
package com.lannonor.model;

import lombok.Data;

@Data
public class GetGellaryMediaParam {

    int userID;
    String type;
}
