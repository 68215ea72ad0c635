/*
 * Holds a status code, message and result string, with Lombok-generated accessors.
 */
package com.lannonor.model;

@lombok.Data
@lombok.ToString
public class UploadMediaResponse {
    int StatusCode;
    String Message;
    String Result;
}
