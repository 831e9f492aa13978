package com.norribex.mytheme_v2
