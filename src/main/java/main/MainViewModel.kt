package main

import androidx.lifecycle.ViewModel

/** The main shell's view model; it holds no state of its own yet. */
class MainViewModel : ViewModel()
