/*
 * Declares a flat set of enum constants named like request field keys; they carry no values or
 * methods, so each constant's name is its only data.
 */
package com.renratia.mobile.service

/**
 * Spellings are mixed, e.g. first_name and firstname, or line_id and line_user_id; name returns
 * the text exactly as declared, so renaming a constant changes that string and reordering changes
 * ordinals.
 */
enum class Param {
    token,
    id,
    address_district,
    address_house_detail,
    address_house_number,
    address_postal_code,
    address_province,
    address_subdistrict,
    address_road,
    birthday,
    citizen_id,
    email,
    first_name,
    gender,
    greeting_message,
    last_name,
    phone,
    otp_code,
    otp_ref,
    password,
    username,
    new_password,
    side,
    current,
    presbyopia,
    astigmatism_cylinder,
    astigmatism_axis,
    code,
    device_info,
    category,
    limit,
    offset,
    status,
    location,
    start_date,
    product_id,
    radius,
    branch_id,
    eye_r,
    eye_l,
    type,
    fb_id,
    ref_id,
    user_id,
    fb_token,

    fb_first_name,
    fb_last_name,
    fb_email,
    fb_birthday,
    fb_gender,

    line_user_id,
    line_token,

    line_first_name,
    line_last_name,
    line_email,
    line_birthday,
    line_gender,
    line_display_name,

    firstname,
    lastname,
    displayName,
    line_id,
    facebook_id,
    pictureURL,
    pictureUri,
    imagePath,
    image,
    display_name,
    eyesight
}
