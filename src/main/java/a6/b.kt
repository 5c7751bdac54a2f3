package a6

typealias b = toast.message.ToastMessage
