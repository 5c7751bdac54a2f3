/*
 * A BaseViewModel that adds no members of its own.
 */
package com.dalretec.ladder.vm

import com.welralia.base.BaseViewModel

class NullViewModel : BaseViewModel()
