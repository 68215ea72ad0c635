/*
 * Response type declaring no fields, so it carries no data.
 */
package com.lannonor.model;

import lombok.Data;

@Data
public class GetArtistApplicationsByPageResponse {
}
