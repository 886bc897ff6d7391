// Stand-in for the maker's library: kinds of personal info rows.
package com.wp.commonlib.enums

enum class PersonEnum {
    App
}
