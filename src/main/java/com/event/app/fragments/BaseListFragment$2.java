package com.event.app.fragments;
