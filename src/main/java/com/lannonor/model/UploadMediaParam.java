/*
 * Groups four strings (title, media, uID, type) with Lombok-generated accessors.
 */
package com.lannonor.model;

@lombok.Data
@lombok.ToString
public class UploadMediaParam {
    String title, media,uID, type;
}
