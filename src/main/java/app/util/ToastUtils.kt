package app.util

typealias ToastUtils = toast.ToastUtils
